/*
 * Binds one device row of the device list: bind copies a DeviceViewItem's model into the
 * data-binding layout, sets the icon, badge and name text, then sets up the swipe-to-reveal block
 * or allow button. Taps, long presses, the pause toggle and the hidden button all forward to the
 * DeviceListUpdateHandler given at construction, which may be null, so each call is guarded. The
 * list mode is fixed at construction and decides whether the pause toggle exists and whether
 * swiping is allowed. The swipe and button code read mDeviceModel, so bind must run before any
 * swipe or button callback.
 */
package com.lanretro.rover.device.main;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.rover.R;
import com.lanretro.rover.databinding.DeviceListItemDeviceBinding;
import com.lanretro.rover.device.main.DevicesFragment.ListMode;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.LicenseManager;
import com.tooltip.Tooltip;

import java.util.Objects;

public class DeviceViewHolder extends BaseViewHolder<DeviceViewItem> implements
    View.OnLongClickListener,
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    private static final String TAG = DeviceViewHolder.class.getSimpleName();
    private DeviceModel mDeviceModel;
    private final DeviceListItemDeviceBinding mBinding;
    private final DeviceListUpdateHandler mHandler;
    private ListMode mListMode;
    private boolean showRisk = false;

    public DeviceViewHolder(ViewGroup parent, ListMode listMode, DeviceListUpdateHandler handler) {
        super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.device_list_item_device, parent, false));
        mListMode = listMode;
        mHandler = handler;
        mBinding = DeviceListItemDeviceBinding.bind(this.itemView);
        mBinding.setContext(parent.getContext());
        final TextView deviceName = mBinding.deviceListItemDeviceName;
        final RelativeLayout deviceLayout = mBinding.deviceListItemDeviceLayout;
        deviceName.setOnLongClickListener(this);
        deviceName.setOnClickListener(this);
        deviceLayout.setOnClickListener(this);
        // Only the device detail mode shows and wires the pause toggle; in other modes the wrapper
        // is GONE and takes no space.
        if (mListMode == ListMode.DEVICE_DETAIL) {
            mBinding.toggleWrapper.setVisibility(View.VISIBLE);
            mBinding.deviceListItemPauseToggle.setOnCheckedChangeListener(this);
        } else {
            mBinding.toggleWrapper.setVisibility(View.GONE);
        }
    }

    private Context getContext() {
        return this.itemView.getContext();
    }

    /**
     * A long press on the name shows the full device title in a tooltip above it; returning true
     * consumes the press so the tap handler does not also run, while other views return false.
     */
    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.device_list_item_device_name:
                new Tooltip.Builder(view, R.style.Tooltip)
                    .setCancelable(true)
                    .setDismissOnClick(true)
                    .setGravity(Gravity.TOP)
                    .setText(mBinding.getDeviceModel().getTitle(getContext()))
                    .show();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The row body and the name both open the device, passing the raw Device and this holder's
     * list mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_list_item_device_layout:
            case R.id.device_list_item_device_name:
                if (mHandler != null) {
                    mHandler.onDeviceClicked(mBinding.getDeviceModel().getDevice(), mListMode);
                }
                break;
            default:
                // No action
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only user presses that change the value reach the handler: a toggle set by binding is
        // not pressed, and a press that lands on the model's current paused value is dropped.
        if (!compoundButton.isPressed() || Objects.equals(isChecked, mBinding.getDeviceModel().isPaused.get())) {
            RoverLog.d(TAG, "Device pause toggle changed by program or trying to set same pause value");
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.device_list_item_pause_toggle:
                if (mHandler != null) {
                    mHandler.onDevicePauseToggled(mBinding.getDeviceModel(), isChecked);
                }
                break;
        }
    }

    private void enableBlockButton() {
        setupHiddenButton(R.string.device_list_item_block, R.color.red01, false);
    }

    private void enableUnblockButton() {
        setupHiddenButton(R.string.device_list_item_allow, R.color.green01, true);
    }

    /**
     * Only a right swipe can be enabled here, and the hidden button is attached to the left drag
     * edge.
     */
    private void setupSwipe() {
        mBinding.swipeLayout.setLeftSwipeEnabled(false);
        mBinding.swipeLayout.setTopSwipeEnabled(false);
        mBinding.swipeLayout.setBottomSwipeEnabled(false);
        // No swipe for quarantined or reserved devices, nor for unblocked devices once the license has expired
        boolean disabled = (mDeviceModel.getDevice().isQuarantined() ||
            mListMode == ListMode.RESERVATION) || (!mDeviceModel.getDevice().isBlocked()
            && LicenseManager.shared.isLicenseExpired());
        // Example: a blocked device with an expired license stays swipeable so it can still be
        // allowed, while an unblocked one loses the swipe; quarantined rows and reservation mode
        // never swipe.
        if (disabled) {
            mBinding.swipeLayout.setRightSwipeEnabled(false);
        } else {
            mBinding.swipeLayout.setRightSwipeEnabled(true);
            mBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, mBinding.buttonLayout);
            // Removing before adding keeps a single listener when a recycled holder is bound
            // again, so the handler gets one show or close call per swipe.
            mBinding.swipeLayout.removeSwipeListener(mSwipeListener);
            mBinding.swipeLayout.addSwipeListener(mSwipeListener);
            mBinding.buttonLayout.setOnClickListener(mOnButtonClickedListener);
        }
    }

    /**
     * Styles the hidden button for the row's blocked state and closes the swipe without animation,
     * so a rebound row starts closed; the blocked icon uses INVISIBLE rather than GONE so it still
     * reserves its space.
     */
    private void setupHiddenButton(@StringRes int titleStringRes, @ColorRes int colorRes,
        boolean isBlocked) {
        mBinding.swipeLayout.close(false);
        mBinding.buttonLayout.setText(titleStringRes);
        mBinding.buttonLayout.setBackgroundColor(ContextCompat.getColor(mBinding.getRoot().getContext(), colorRes));
        final int blockedIconVisibility = (isBlocked ? View.VISIBLE : View.INVISIBLE);
        mBinding.blockedIcon.setVisibility(blockedIconVisibility);
    }

    @Override
    public void bind(DeviceViewItem item) {
        mDeviceModel = item.getDeviceModel();
        showRisk = item.isShowRisk();
        mBinding.setDeviceModel(mDeviceModel);

        // Must follow the model assignment above, since setupSwipe reads mDeviceModel.
        setupSwipe();

        // The badge shows the vulnerability count, e.g. a list of 3 shows the text 3; a null or
        // empty list hides the badge.
        if (item.getVulnerabilities() != null && item.getVulnerabilities().size() > 0) {
            mBinding.vulnerableAlertIcon.setVisibility(View.VISIBLE);
            mBinding.vulnerableAlertIcon.setText(Integer.toString(item.getVulnerabilities().size()));
        } else {
            mBinding.vulnerableAlertIcon.setVisibility(View.GONE);
        }
        mBinding.deviceModel.setText(mDeviceModel.getSubTitle(getContext()));
        mBinding.deviceListItemDeviceName.setText(mDeviceModel.getTitle(getContext()));
        mBinding.deviceListItemDeviceIcon.setText(mDeviceModel.getIcon());

        // Quarantine takes precedence over installed: a quarantined device gets the warning image
        // and quarantine tint even if installed, and a device that is neither hides the image with
        // INVISIBLE so the row keeps its space.
        int deviceNameColor = ContextCompat.getColor(mBinding.getContext(), R.color.black);
        if (mDeviceModel.getDevice().isQuarantined()) {
            int quarantinedColor = ContextCompat.getColor(mBinding.getContext(),
                R.color.device_quarantined);
            mBinding.deviceListItemNortonInstalledIcon.setImageResource(R.drawable.device_warning);
            mBinding.deviceListItemNortonInstalledIcon.setVisibility(View.VISIBLE);
            mBinding.deviceListItemDeviceIcon.setTextColor(quarantinedColor);
        } else if (mDeviceModel.getDevice().isInstalled()) {
            mBinding.deviceListItemDeviceIcon.setTextColor(deviceNameColor);
            mBinding.deviceListItemNortonInstalledIcon.setVisibility(View.VISIBLE);
            mBinding.deviceListItemNortonInstalledIcon.setImageResource(R.drawable.norton_check);
        } else {
            mBinding.deviceListItemDeviceIcon.setTextColor(deviceNameColor);
            mBinding.deviceListItemNortonInstalledIcon.setVisibility(View.INVISIBLE);
        }
        // Blocked devices get the green allow button; unblocked devices get the red block button
        // only while the license is valid, otherwise the button is left as it was and setupSwipe
        // has already turned swiping off for that case.
        if (mDeviceModel.getDevice().isBlocked()) {
            enableUnblockButton();
        } else if (!LicenseManager.shared.isLicenseExpired()) {
            enableBlockButton();
        }
    }

    /**
     * Relays only the start of opening and the close to the handler; the other swipe events are
     * ignored.
     */
    private final SwipeLayout.SwipeListener mSwipeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mHandler != null) {
                mHandler.onShowButton(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {

        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (mHandler != null) {
                mHandler.onCloseButton(layout);
            }
        }

        @Override
        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

        }

        @Override
        public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

        }
    };

    /**
     * Asks the handler to flip the block state: a blocked device requests false (allow) and an
     * unblocked one requests true, and the handler performs the change.
     */
    private final View.OnClickListener mOnButtonClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (mHandler != null) {
                mHandler.onSetDeviceBlocked(mDeviceModel, !mDeviceModel.getDevice().isBlocked());
            }
        }
    };
}
