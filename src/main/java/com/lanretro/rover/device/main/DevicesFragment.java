/*
 * Shows the router's devices for port forwarding, reservation or device details, and lets the user
 * pause, block, filter and open them. onCreate builds a DeviceListAdapterProvider and a
 * DevicesDataFetcher. onResume starts a full fetch and registers a local broadcast receiver, and
 * onPause removes that receiver. When a fetch finishes, mCountDownCallback redraws the list from
 * the fetcher's state and hides the loading indicator no sooner than two seconds after the fetch
 * began. Row events come back through mDeviceListUpdateHandler, which either pushes an edit or
 * details fragment or sends pause and block changes to DeviceManager and ParentalControl.
 */
package com.lanretro.rover.device.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerability;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.databinding.FragmentDevicesBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingEditFragment;
import com.lanretro.rover.settings.network.reservation.ReservationEditFragment;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.SSID;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Lists devices in one of three modes (ListMode) and keeps the list, empty view and pause toggles in
 * step with DevicesDataFetcher. Pause changes are shown at once and rolled back if the server call
 * fails.
 */
public class DevicesFragment extends HomeBaseFragment {
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String TAG = "DevicesFragment";

    private FragmentDevicesBinding mBinding;
    @Inject
    DeviceManager mDeviceManager;
    @Inject
    Gateway mGateway;
    @Inject
    ParentalControl mParentalControlManager;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    WirelessSettings mWirelessSettings;
    private ListMode mListMode;
    private DeviceListAdapterProvider mDataProvider;
    private DevicesDataFetcher mDevicesDataFetcher;
    private DeviceIotInsightVulnerabilities mDeviceIotInsightVulnerabilities;
    private BroadcastReceiver mNotificationReceiver;
    /**
     * Device ids to hide from the list. Only the Set overload of newInstance sets it, and it is
     * not put into the arguments, so it is null when the system rebuilds the fragment, and then
     * notTaken hides nothing.
     */
    private Set<String> mTakenDevices;
    /**
     * The one swipe row now showing its buttons, or null. onShowButton uses it to close the
     * previous row, so at most one row stays open.
     */
    private SwipeLayout mOpenedLayout;

    /**
     * Refresh that keeps cached data on screen while fetching. The broadcast receiver uses this
     * form.
     */
    public void fetchAllData() {
        fetchAllData(false);
    }

    /**
     * Start time of the latest fetch, read by mCountDownCallback to keep the loading indicator up
     * for at least two seconds. It stays -1 until the first fetch.
     */
    private long mRefreshTimeStamp = -1;
    private Handler mDelayTimeHandler = new Handler();

    /**
     * Does nothing while a fetch is running, so repeated broadcasts don't stack fetches. With no
     * loaded data, or with ignoreCache, the loading indicator is shown; otherwise the cached data
     * is drawn at once and drawn again when the fetch ends. getContext must be non-null, so this
     * must run while the fragment is attached.
     */
    public void fetchAllData(boolean ignoreCache) {
        if (!mDevicesDataFetcher.isFetching()) {
            if (!mDevicesDataFetcher.isDataLoaded() || ignoreCache) {
                showLoadingIndicator();
            } else {
                onDeviceUpdated();
            }
            mRefreshTimeStamp = System.currentTimeMillis();
            mDevicesDataFetcher.fetchAllData(Objects.requireNonNull(getContext()), mCountDownCallback);
        }
    }

    private final RoverCountDownLatch.OnCountDownFinished mCountDownCallback = new RoverCountDownLatch.OnCountDownFinished() {
        @Override
        public void onCountDownFinished() {
            // The list is redrawn even when the UI is inactive; only the indicator handling below
            // is guarded.
            onDeviceUpdated();
            if (isUiActive()) {
                // Time past the two-second minimum. Example: a fetch that took 500 ms gives 500 -
                // 2000 = -1500, so hiding is posted 1500 ms later; a fetch that took 3000 ms gives
                // 1000, so the indicator hides at once.
                long delay = System.currentTimeMillis() - (mRefreshTimeStamp + TimeUnit.SECONDS.toMillis(2));
                if (delay < 0) {
                    mDelayTimeHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The UI may have gone inactive during the wait, so this is checked
                            // again.
                            if (isUiActive()) {
                                hideLoadingIndicator();
                            }
                        }
                    }, Math.abs(delay));
                } else {
                    hideLoadingIndicator();
                }
            }
        }
    };

    @Override
    public boolean isRootOnHomeScreen() {
        // Reads the flag stored by newInstance. It throws if the fragment was created without
        // arguments.
        return getArguments().getBoolean("is_root");
    }

    public static DevicesFragment newInstance(ListMode listMode) {
        return newInstance(listMode, false);
    }

    /**
     * Reservation list that leaves out the given device ids.
     */
    public static DevicesFragment newInstance(Set<String> takenDevices) {
        DevicesFragment fragment = newInstance(ListMode.RESERVATION);
        fragment.mTakenDevices = takenDevices;
        return fragment;
    }

    public static DevicesFragment newInstance(ListMode listMode, boolean isRootOnHome) {
        Bundle args = new Bundle();
        args.putBoolean("is_root", isRootOnHome);
        // Stored as an ordinal and read back with ListMode.fromInt in onResume. Reordering the enum
        // constants changes what saved ordinals mean.
        args.putInt(KEY_VIEW_TYPE, listMode.ordinal());
        DevicesFragment fragment = new DevicesFragment();
        fragment.setArguments(args);
        fragment.mListMode = listMode;
        return fragment;
    }

    public static DevicesFragment newInstance(ListMode listMode, boolean isRootOnHome, DeviceIotInsightVulnerabilities deviceIotInsightVulnerabilities) {
        DevicesFragment fragment = newInstance(listMode, isRootOnHome);
        // The vulnerabilities live only in the field and are passed to the adapter provider in
        // onCreate.
        fragment.mDeviceIotInsightVulnerabilities = deviceIotInsightVulnerabilities;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so the managers handed to the provider and fetcher below are set.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // newInstance sets mListMode directly, but it is null after the system recreates the
        // fragment through the no-argument constructor, so the mode is rebuilt from the stored
        // ordinal.
        if (mListMode == null && getArguments() != null) {
            mListMode = ListMode.fromInt(getArguments().getInt(KEY_VIEW_TYPE));
        }
        mDataProvider = new DeviceListAdapterProvider(getContext(), mDeviceManager, mPreferenceManager, mDeviceListUpdateHandler, mListMode, mDeviceIotInsightVulnerabilities);
        mDevicesDataFetcher = new DevicesDataFetcher(mDeviceManager, mWirelessSettings, mParentalControlManager);
        mDevicesDataFetcher.setFragment(this);
        if (savedInstanceState != null) {
            // Lets the fetcher restore the state it saved in onSaveInstanceState.
            mDevicesDataFetcher.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RoverLog.d(TAG, "onCreateView() savedInstanceState=" + savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentDevicesBinding.inflate(inflater, container, false);
        mBinding.deviceListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter belongs to the provider made in onCreate, so the view shares its state with
        // the pause and block handlers.
        mBinding.deviceListRecyclerView.setAdapter(mDataProvider.getAdapter());

        //Set title
        if (mListMode == ListMode.PORT_FORWARD) {
            Objects.requireNonNull(getActivity()).setTitle(R.string.port_forwarding_toolbar_title);
        } else if (mListMode == ListMode.RESERVATION) {
            Objects.requireNonNull(getActivity()).setTitle(R.string.reservation_toolbar_title);
        } else {
            Objects.requireNonNull(getActivity()).setTitle(R.string.devices_toolbar_title);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            // The mode is read from the arguments again on every resume, replacing whatever the
            // field held.
            mListMode = ListMode.fromInt(getArguments().getInt(KEY_VIEW_TYPE));
        }
        // Each resume forces the loading indicator, even when cached data exists.
        fetchAllData(true);
        registerBroadcastReceiver();
    }

    @Override
    public void onPause() {
        unRegisterBroadcastReceiver();
        super.onPause();
    }

    private void registerBroadcastReceiver() {
        // A new receiver is made on every resume and dropped in onPause, so it only fires while
        // the fragment is resumed.
        mNotificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RoverLog.d(TAG, "Discovered Devices Notification");
                // Both actions lead to the cache-keeping refresh, so the list stays visible while
                // it updates.
                if (isUiActive() && ("DISCOVERED_DEVICES_CHANGED".equals(intent.getAction()) || "DEVICE_POLICIES_CHANGED".equals(intent.getAction()))) {
                    fetchAllData();
                }
            }
        };
        RoverLog.d(TAG, "registering for Discovered Devices Notification");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DISCOVERED_DEVICES_CHANGED");
        intentFilter.addAction("DEVICE_POLICIES_CHANGED");
        LocalBroadcastManager.getInstance(Objects.requireNonNull(getActivity()).getApplicationContext()).registerReceiver(mNotificationReceiver, intentFilter);
    }

    private void unRegisterBroadcastReceiver() {
        RoverLog.d(TAG, "Unregistering Discovered Devices Notification");
        LocalBroadcastManager.getInstance(Objects.requireNonNull(getActivity()).getApplicationContext()).unregisterReceiver(mNotificationReceiver);
        // Cleared so each resume registers a fresh receiver.
        mNotificationReceiver = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The fetcher's state is written before the base class saves its own.
        mDevicesDataFetcher.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mDataProvider.getHeaderViewItem();
        }
    }

    /**
     * Redraws once devices arrive. Failures are only logged, so the list on screen stays as it
     * was.
     */
    protected final Rover.Callback<List<Device>> onGetDevicesCb = new Rover.Callback<List<Device>>() {
        @Override
        public void onSuccess(List<Device> devices) {
            if (isUiActive()) {
                onDeviceUpdated();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorData) {
            RoverLog.e(TAG, "getDevices() failed with error: " + errorCode + " error data: " + errorData);
        }
    };

    /**
     * Returns the given list unchanged when no ids are excluded. Otherwise it builds a new list
     * from the fetcher's devices, leaving out each device whose id is in mTakenDevices.
     */
    List<Device> notTaken(List<Device> devices) {
        if (mTakenDevices == null) {
            return devices;
        }
        List<Device> notTaken = new ArrayList<>();

        for (Device device : mDevicesDataFetcher.getDevices()) {
            if (!mTakenDevices.contains(device.getDeviceId())) {
                notTaken.add(device);
            }
        }

        return notTaken;
    }

    /**
     * Picks the empty view or the list based on whether the fetcher has devices. When there are
     * none, the adapter keeps its old contents and is just hidden.
     */
    private void onDeviceUpdated() {
        if (mDevicesDataFetcher.hasDevices()) {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.deviceListRecyclerView.setVisibility(View.VISIBLE);
            mDataProvider.updateGlobalPause(mDevicesDataFetcher.isGlobalPaused());
            List<Device> devices = notTaken(mDevicesDataFetcher.getDevices());
            mDataProvider.updateDevices(devices);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.deviceListRecyclerView.setVisibility(View.GONE);
        }
    }

    protected Rover.Callback<Boolean> onGetGlobalPauseCb = new Rover.Callback<Boolean>() {
        @Override
        public void onSuccess(Boolean pauseGlobal) {
            // Reads the pause state from the fetcher rather than from the callback argument.
            if (isUiActive()) {
                mDataProvider.updateGlobalPause(mDevicesDataFetcher.isGlobalPaused());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorData) {
            RoverLog.e(TAG, "getGateway() failed with error: " + errorCode + " error data: " + errorData);
        }
    };

    private void setEmptyViewMessage() {
        // The empty message depends on the mode. It is only set from the SSID callback, so it
        // changes only after a successful SSID fetch.
        if (mListMode == ListMode.PORT_FORWARD) {
            mBinding.emptyMessage.setText(R.string.device_empty_port_forwarding);
        } else if (mListMode == ListMode.RESERVATION) {
            mBinding.emptyMessage.setText(R.string.device_empty_reservation);
        } else {
            mBinding.emptyMessage.setText(R.string.device_empty_devices);
        }
    }

    protected final WirelessSettings.WirelessSettingsCallback<List<SSID>> mGetSSIDCallback
            = new WirelessSettings.WirelessSettingsCallback<List<SSID>>() {
        @Override
        public void onSuccess(List<SSID> ssidList) {
            // Null check on ssid
            if (isUiActive()) {
                // Skips the update when the fetcher holds no SSID list, which leaves the previous
                // message and network filter in place.
                if (mDevicesDataFetcher.getSSIDs() != null) {
                    setEmptyViewMessage();
                    mDataProvider.updateNetworkFilter(mDevicesDataFetcher.getSSIDs());
                }
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            RoverLog.d(TAG, "Failed to fetch SSID name: " + errorCode + ", " + errorMessage);
        }
    };

    private DeviceListUpdateHandler mDeviceListUpdateHandler = new DeviceListUpdateHandler() {
        @Override
        public void onSetDeviceBlocked(final DeviceModel item, final boolean isBlocked) {
            // Unlike pause, a block change is not shown until the server confirms it, and the
            // provider is updated with the Device the server returns.
            if (isUiActive()) {
                showLoadingIndicator();
                mDeviceManager.updateDeviceBlockedStatus(item.getDevice(),
                        isBlocked, new Rover.Callback<Device>() {
                            @Override
                            public void onSuccess(Device result) {
                                // Need to null check on the host activity
                                if (getActivity() != null) {
                                    mDataProvider.deviceBlockedUpdated(result);
                                    hideLoadingIndicator();
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorData) {
                                RoverLog.e(TAG, "Failed to " + (isBlocked ? "block" : "unblock") + " device." +
                                        " Error code: " + errorCode + ", " + errorData);

                                // Need to null check on the host activity
                                if (getActivity() != null) {
                                    hideLoadingIndicator();
                                }
                            }
                        });
            }
        }

        @Override
        public void onSetNetwork(DeviceFilter item) {
            // The filter is stored in the fetcher before the fetch, so the fetch and later
            // refreshes use the new network.
            mDevicesDataFetcher.setCurrentNetworkFilter(item);
            mDevicesDataFetcher.fetchDevices(item);
            mDataProvider.setFilterType(item.getType());
        }

        @Override
        public void onShowButton(SwipeLayout layout) {
            // Closes a different open row before recording this one; reopening the same row leaves
            // it open.
            if (null != mOpenedLayout && !mOpenedLayout.equals(layout)) {
                mOpenedLayout.close();
            }
            mOpenedLayout = layout;
        }

        @Override
        public void onCloseButton(SwipeLayout layout) {
            // Only clears the record when the row that closed is the one recorded, so closing a
            // stale row leaves the current one tracked.
            if (null != mOpenedLayout && mOpenedLayout.equals(layout)) {
                mOpenedLayout = null;
            }
        }

        @Override
        public void onDevicePauseToggled(DeviceModel item, boolean pause) {
            DevicesFragment.this.onDevicePauseToggled(item, pause);
        }

        @Override
        public void onGlobalPauseToggled(boolean pause) {
            DevicesFragment.this.onGlobalPauseToggled(pause);
        }

        @Override
        public ListMode getListMode() {
            return mListMode;
        }

        @Override
        public void onDeviceClicked(Device item, ListMode listMode) {
            // Branches on the list mode passed by the adapter, not on mListMode.
            switch (listMode) {
                case PORT_FORWARD: {
                    pushFragment(PortForwardingEditFragment.newInstance(item, null));
                    break;
                }
                case RESERVATION: {
                    pushFragment(ReservationEditFragment.newInstance(item, mDataProvider.isPrevious(item)));
                    break;
                }
                default: {
                    //Get device details
                    Map<String, List<DeviceIotInsightVulnerability>> allVulnerabilityGroups = mDataProvider.getGroups();
                    // Devices with no vulnerability group get an empty list rather than null.
                    List<DeviceIotInsightVulnerability> vulnerabilities = new ArrayList<>();
                    if (allVulnerabilityGroups.containsKey(item.getDeviceId())) {
                        vulnerabilities = allVulnerabilityGroups.get(item.getDeviceId());
                    }

                    // Find device specific scan status. Get from local prefs if not found
                    boolean isNmapEnabled = mPreferenceManager.getIotInsightPolicyDefaultValue();
                    List<GatewayIotInsightPolicyDevice> deviceList = new ArrayList<>();
                    if (mPreferenceManager.getIoTInsightPolicy().getIotInsightPolicy() != null) {
                        deviceList = mPreferenceManager.getIoTInsightPolicy().getIotInsightPolicy().getDevices();
                    }

                    if (deviceList != null && !deviceList.isEmpty()) {
                        // Every matching policy entry overwrites the flag, so the last match wins.
                        // A null nmapEnabled counts as false, not as the stored default.
                        for (GatewayIotInsightPolicyDevice deviceModel : deviceList) {
                            if (deviceModel.getDeviceId().equals(item.getDeviceId())) {
                                isNmapEnabled = ((deviceModel.getNmapEnabled() == null) ? false : deviceModel.getNmapEnabled());
                            }
                        }
                    }

                    pushFragment(DeviceDetailsFragment.newInstance(item.getDeviceId(), item.getDisplayName(), vulnerabilities, isNmapEnabled));
                    break;
                }
            }
        }
    };

    /**
     * Optimistic update: the row and the header toggle change at once and are rolled back if the
     * server call fails.
     */
    private void onDevicePauseToggled(DeviceModel item, boolean pause) {
        showLoadingIndicator();
        item.isPaused.set(pause);
        final HeaderViewItem headerViewItem = mDataProvider.getHeaderViewItem();
        final boolean wasGlobalPaused = headerViewItem.isGlobalPaused.get();
        // Unpausing any device turns the header's global pause off. Pausing one turns it on only
        // when the provider reports that all managed devices are paused once this device is
        // counted.
        if (!pause) {
            headerViewItem.isGlobalPaused.set(false);
        } else if (mDataProvider.areAllManagedDevicesPaused(item.getDevice().getDeviceId())) {
            headerViewItem.isGlobalPaused.set(true);
        }
        mDeviceManager.updateDeviceInternetPause(item.getDevice().getDeviceId(), pause,
                new Rover.Callback<Device>() {
                    @Override
                    public void onSuccess(Device result) {
                        if (isUiActive()) {
                            hideLoadingIndicator();
                            // On success the change is written to the Device model and the
                            // provider, and then cascaded through ParentalControl.
                            item.getDevice().setPaused(pause);
                            mDataProvider.updateDevicePause(item.getDevice().getDeviceId(), pause);
                            mParentalControlManager.cascadeDevicePause(item.getDevice());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorData) {
                        RoverLog.e(TAG, "Failed to update device pause to : " + pause +
                                " Error code: " + errorCode +
                                " Error data: " + errorData);
                        FragmentActivity activity = getActivity();
                        if (isUiActive()) {
                            hideLoadingIndicator();
                            // Rollback only happens while the UI is active; otherwise the row and
                            // header keep the unconfirmed value.
                            item.isPaused.set(!pause);
                            // Failure restores the header toggle to what it showed before this
                            // toggle.
                            headerViewItem.isGlobalPaused.set(wasGlobalPaused);
                            ViewUtil.showSnackBar(activity, errorCode + " "
                                    + errorData, Snackbar.LENGTH_LONG);
                        }
                    }
                });
    }

    /**
     * Optimistic like the per-device toggle: the header and every managed row change first, and
     * the server is called after.
     */
    private void onGlobalPauseToggled(boolean pause) {
        showLoadingIndicator();
        final HeaderViewItem headerViewItem = mDataProvider.getHeaderViewItem();
        headerViewItem.isGlobalPaused.set(pause);
        mDataProvider.setAllManagedDevicesPauseUi(pause);
        mParentalControlManager.setPauseAll(pause, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    mDataProvider.updateAllManagedDevicesPause(pause);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorData) {
                RoverLog.e(TAG, "Failed to update global pause to : " + pause + " Error code: " + errorCode + " Error data: " + errorData);
                FragmentActivity activity = getActivity();
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // On failure the header takes the opposite of the requested value, and the
                    // provider restores the rows' pause UI.
                    headerViewItem.isGlobalPaused.set(!pause);
                    mDataProvider.resetAllManagedDevicesPauseUi();
                    ViewUtil.showSnackBar(activity, errorCode + " "
                            + errorData, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    public enum ListMode {
        PORT_FORWARD,
        RESERVATION,
        DEVICE_DETAIL;
        /**
         * Cached once because values() returns a new array on every call.
         */
        private static final ListMode[] values = values();

        /**
         * Turns a stored ordinal back into a mode. For example, 1 gives RESERVATION, and 3 or -1
         * throws IllegalArgumentException.
         */
        public static ListMode fromInt(int i) {
            if (i > -1 && i < values.length) return values[i];
            throw new IllegalArgumentException("Illegal index value for enum " + DevicesFragment.class.getSimpleName() + ":" + i);
        }
    }
}
