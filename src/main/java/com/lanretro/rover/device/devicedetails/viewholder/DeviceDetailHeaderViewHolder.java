/*
 * Binds the header of the device details list. It shows the device name, four usage values, a type
 * icon and a pause toggle, plus flags for blocked, Norton installed, quarantined and whether usage
 * details are expanded. Clicks on the name, edit button, detail button and pause toggle are
 * forwarded to the delegate, which also supplies every value shown.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailHeaderBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;
import com.lanretro.rover.utils.LicenseManager;

public class DeviceDetailHeaderViewHolder extends DeviceDetailViewHolder {
    private final ViewHolderDeviceDetailHeaderBinding mBinding;
    private final View.OnClickListener mOnShownDetailClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mDelegate.onToggleShowDetail();
        }
    };
    private final View.OnClickListener mOnEditClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mDelegate.onEditDeviceName();
        }
    };
    private final CompoundButton.OnCheckedChangeListener onPausedListener = new CompoundButton
            .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // This listener stays attached during onBind, so setChecked there also lands here;
            // comparing with isPaused makes that echo a no-op, because the checked value was just
            // taken from the delegate.
            if (isChecked != mDelegate.isPaused()) {
                mDelegate.onPauseDevice(isChecked);
            }
        }
    };

    public DeviceDetailHeaderViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_device_detail_header, parent, false), delegate);
        this.mBinding = ViewHolderDeviceDetailHeaderBinding.bind(itemView);
        // Starts collapsed; onBind then applies the delegate's stored choice.
        mBinding.setShowDetail(false);
        mBinding.showDetailButton.setOnClickListener(mOnShownDetailClicked);
        mBinding.editButton.setOnClickListener(mOnEditClicked);
        // Tapping the name starts the same edit as the edit button.
        mBinding.deviceName.setOnClickListener(mOnEditClicked);
        mBinding.pauseToggle.setOnCheckedChangeListener(onPausedListener);
    }

    @Override
    public void onBind(DeviceDetailsType type) {
        mBinding.deviceName.setText(mDelegate.getDeviceName());
        mBinding.deviceHeaderTodayValue.setText(mDelegate.getTodayValue());
        mBinding.deviceHeaderYesterdayValue.setText(mDelegate.getYesterdayValue());
        mBinding.deviceHeaderLastWeekValue.setText(mDelegate.getLastWeekValue());
        mBinding.deviceHeaderLastMonthValue.setText(mDelegate.getLastMonthValue());
        mBinding.deviceTypeIcon.setText(mDelegate.getDeviceIconString());
        // With an expired license the toggle text is cleared and its checked state is left as it
        // was, so binding reports no pause change.
        if (LicenseManager.shared.isLicenseExpired()) {
            mBinding.pauseToggle.setText("");
        } else {
            mBinding.pauseToggle.setChecked(mDelegate.isPaused());
        }
        mBinding.setBlocked(mDelegate.isBlocked());
        mBinding.setNofInstalled(mDelegate.isNortonInstalled());
        mBinding.setQuarantined(mDelegate.isQuarantined());

        // Restore whether the usage details are shown
        setDetailShown(mDelegate.isUsageDetailShown());
    }

    private void setDetailShown(boolean showDetail) {
        mBinding.setShowDetail(showDetail);
    }
}
