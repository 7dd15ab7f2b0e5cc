package com.lanretro.rover.device.devicedetails;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailConnectedToViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailGamingViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailHeaderViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailInfoViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailInstallViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailIoTInsightViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailManagedViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailQuarantinedViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailRemoveDeviceViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailShowVulnerabilityViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailTitleViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailViewHolder;
import com.lanretro.rover.satellite.util.LocationType;
import com.lanretro.rover.utils.LicenseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for our device detail or network, uses a delegate to pull
 * in the information we need to populate our UI
 * <p>
 * The way we populate this UI is with enums
 */
public class DeviceDetailAdapter extends RecyclerView.Adapter<DeviceDetailViewHolder> {
    private final DeviceDetailDelegate mDelegate;

    //This is the list of rows shown within this detail screen
    private final List<DeviceDetailsType> mUIItems = new ArrayList<>();

    /**
     * Create our class and set the delegate
     *
     * @param deviceDetailDelegate supplies the data and handles the events
     */
    DeviceDetailAdapter(@NonNull final DeviceDetailDelegate deviceDetailDelegate) {
        mDelegate = deviceDetailDelegate;
    }

    /**
     * Connected to
     * <p>
     * The connected to row doesnt show when the connection is poor
     */
    private boolean dontShowConnectedTo() {
        // Any status other than POOR, including null, lets the connected-to row show.
        return mDelegate.getConnectionStatus() == LocationType.ConnectionStatus.POOR;
    }

    @Override
    public DeviceDetailViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The int is a ViewType ordinal produced by getItemViewType. fromInt throws
        // IllegalArgumentException for anything outside that range.
        final ViewType type = ViewType.fromInt(viewType);
        switch (type) {
            case HEADER:
                return new DeviceDetailHeaderViewHolder(parent, mDelegate);
            case VULERABILITY:
                return new DeviceDetailShowVulnerabilityViewHolder(parent, mDelegate);
            case QUARANTINED:
                return new DeviceDetailQuarantinedViewHolder(parent, mDelegate);
            case CONNECTED_TO:
                return new DeviceDetailConnectedToViewHolder(parent, mDelegate);
            case DEVICE_MANAGEMENT:
                return new DeviceDetailManagedViewHolder(parent, mDelegate);
            case IOT_INSIGHT:
                return new DeviceDetailIoTInsightViewHolder(parent, mDelegate);
            case GAMING:
                return new DeviceDetailGamingViewHolder(parent, mDelegate);
            case INSTALL:
                return new DeviceDetailInstallViewHolder(parent, mDelegate);
            case REMOVE_DEVICE:
                return new DeviceDetailRemoveDeviceViewHolder(parent, mDelegate);
            case TITLE:
                return new DeviceDetailTitleViewHolder(parent, mDelegate);
            default:
                // INFO and any type without its own case get the generic info holder.
                return new DeviceDetailInfoViewHolder(parent, mDelegate);
        }
    }

    @Override
    public void onBindViewHolder(final DeviceDetailViewHolder holder, final int position) {
        // Holders that serve several row types are given the row they are bound to.
        holder.onBind(mUIItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mUIItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Several row types share one view type and so share recycled holders. Both section
        // headers map to TITLE, and every type not listed maps to INFO.
        DeviceDetailsType type = mUIItems.get(position);
        switch (type) {
            case HEADER:
                return ViewType.HEADER.ordinal();
            case QUARANTINED:
                return ViewType.QUARANTINED.ordinal();
            case CONNECTED_TO:
                return ViewType.CONNECTED_TO.ordinal();
            case DEVICE_MANAGEMENT:
                return ViewType.DEVICE_MANAGEMENT.ordinal();
            case IOT_INSIGHT:
                return ViewType.IOT_INSIGHT.ordinal();
            case GAMING:
                return ViewType.GAMING.ordinal();
            case INSTALL_NORTON:
                return ViewType.INSTALL.ordinal();
            case VULNERABLE_TITLE:
                return ViewType.VULERABILITY.ordinal();
            case REMOVE_DEVICE:
                return ViewType.REMOVE_DEVICE.ordinal();
            case DEVICE_DETAIL_HEADER:
            case NETWORK_DETAIL_HEADER:
                return ViewType.TITLE.ordinal();
            default:
                return ViewType.INFO.ordinal();
        }
    }

    /**
     * Update our UI with our info
     *
     * @param canShowInstall  Can we show install norton?
     * @param isQuarantined   Is the device quarantined?
     * @param hideRemove      should we hide remove?
     * @param showOsCell      Should we show the OS cell?
     * @param isDeviceIoTable is the device IoT?
     * @param isIoTEnabled    is IoT enabled?
     */
    void updateDeviceInfo(final boolean canShowInstall, final boolean isQuarantined,
                          final boolean hideRemove, final boolean showOsCell,
                          final boolean isDeviceIoTable, final boolean isIoTEnabled,
                          final boolean isWifiSecurityReportAvailable,
                          final boolean showVulnerabilities) {
        // Rebuilds the row list from scratch. This method does not notify the adapter itself.
        mUIItems.clear();
        // Rows are added in DeviceDetailsType declaration order, so that order is the order on
        // screen. HEADER always reaches the default branch and is added, so it always sits at
        // position 0.
        for (final DeviceDetailsType type : DeviceDetailsType.getValues()) {
            switch (type) {
                case QUARANTINED:
                    if (isQuarantined) {
                        mUIItems.add(type);
                    }
                    break;
                case CONNECTED_TO:
                    // Added whenever the status is not POOR, independent of hideRemove.
                    if (!dontShowConnectedTo()) {
                        mUIItems.add(type);
                    }
                    break;
                case REMOVE_DEVICE:
                    if (hideRemove) {
                        break;
                    }
                    //Show all other items
                default:
                    // Although default sits mid-switch, it only catches types without a case of
                    // their own. The cases below it still match by value.
                    mUIItems.add(type);
                    break;
                case IOT_INSIGHT:
                    if (isDeviceIoTable && isIoTEnabled) {
                        mUIItems.add(type);
                    }
                    break;
                case INSTALL_NORTON:
                case ASSIGNED_TO:
                    // INSTALL_NORTON and ASSIGNED_TO share this gate: install must be allowed and
                    // the license must not have expired.
                    if (canShowInstall && !LicenseManager.shared.isLicenseExpired()) {
                        mUIItems.add(type);
                    }
                    break;
                case VULNERABLE_TITLE:
                    if (isWifiSecurityReportAvailable && showVulnerabilities) {
                        mUIItems.add(type);
                    }
                    break;
                case OS:
                    if (showOsCell) {
                        mUIItems.add(type);
                    }
                    break;
            }
        }
    }

    //Notify methods -----------------------------------------------------------

    /**
     * Update our paused state notify
     */
    void notifyPauseUpdated() {
        // Position 0 is valid because updateDeviceInfo always places HEADER first.
        notifyItemChanged(DeviceDetailsType.HEADER.ordinal());
    }

    /**
     * Update our usage notify
     */
    void notifyUsageUpdated() {
        // Usage is refreshed by rebinding the header row, the same position as pause.
        notifyPauseUpdated();
    }

    /**
     * Update the managed notify
     */
    void notifyManagedUpdated() {
        // Rows before this one may be hidden, so the position is searched for rather than taken
        // from the ordinal. Nothing is notified when the row is absent.
        for (int i = 0; i < mUIItems.size(); i++) {
            if (mUIItems.get(i) == DeviceDetailsType.DEVICE_MANAGEMENT) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Gaming updated notify
     */
    void notifyGamingUpdated() {
        // Same search as notifyManagedUpdated; this does nothing when no GAMING row is present.
        for (int i = 0; i < mUIItems.size(); i++) {
            if (mUIItems.get(i) == DeviceDetailsType.GAMING) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Connected to notify
     */
    void notifyConnectedToUpdated() {
        // Same search; this does nothing when the connected-to row is hidden.
        for (int i = 0; i < mUIItems.size(); i++) {
            if (mUIItems.get(i) == DeviceDetailsType.CONNECTED_TO) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Notify Quarantined
     */
    void notifyQuarantinedUpdated() {
        //Does our array contain the quarantined enum
        final int index = mUIItems.indexOf(DeviceDetailsType.QUARANTINED);
        if (!mDelegate.isQuarantined()) {
            //Notify remove
            if (index > -1) {
                // The list is changed before the notify so the adapter's count already matches
                // what RecyclerView expects.
                mUIItems.remove(index);
                notifyItemRemoved(index);
            }
        } else {
            //Notify add
            if (index < 0) {
                // Index 1, QUARANTINED's ordinal, is directly after HEADER, where updateDeviceInfo
                // would place it. The index < 0 check keeps the row from being added twice.
                mUIItems.add(DeviceDetailsType.QUARANTINED.ordinal(), DeviceDetailsType.QUARANTINED);
                notifyItemInserted(DeviceDetailsType.QUARANTINED.ordinal());
            }
        }
    }

    /**
     * Notify that just the quarantined views data has been updated
     */
    void notifyQuarantinedUIUpdated() {
        for (int i = 0; i < mUIItems.size(); i++) {
            if (mUIItems.get(i) == DeviceDetailsType.QUARANTINED) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    //ViewType Enum ---------------------------------------------------------------

    /**
     * This is all the view types represented throughout this list
     * some may be duplicated
     */
    private enum ViewType {
        /**
         * Ordinals are the RecyclerView view type ints, so getItemViewType and fromInt must both
         * go through this enum.
         */
        HEADER,
        VULERABILITY,
        QUARANTINED,
        CONNECTED_TO,
        DEVICE_MANAGEMENT,
        IOT_INSIGHT,
        GAMING,
        INSTALL,
        TITLE,
        INFO,
        REMOVE_DEVICE;

        /**
         * Cache the values of this enum
         */
        private static final ViewType[] values = values();

        /**
         * Reads the cached array, because values() returns a fresh copy on every call. Valid input
         * is 0 to values.length - 1.
         */
        public static ViewType fromInt(final int i) {
            if (i > -1 && i < values.length) {
                return values[i];
            }
            throw new IllegalArgumentException(
                    "Illegal index for enum " + ViewType.class.getSimpleName() + ": " + i);
        }
    }
}
