/*
 * Binds the gaming row: an info button that opens a help tip and a switch that reports changes to
 * the delegate's gaming flag. onBind sets the switch from delegate state while its listener is
 * detached. It reattaches the listener only when the device is not quarantined.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailGamingBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

public class DeviceDetailGamingViewHolder extends DeviceDetailViewHolder {
    private final ViewHolderDeviceDetailGamingBinding mBinding;
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton
            .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Forwards only real changes, so a switch state that already matches the delegate does
            // not trigger setGaming again.
            if (isChecked != mDelegate.isGaming()) {
                mDelegate.setGaming(isChecked);
            }
        }
    };

    public DeviceDetailGamingViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_device_detail_gaming, parent, false), delegate);
        this.mBinding = ViewHolderDeviceDetailGamingBinding.bind(itemView);
        mBinding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelegate.openGamingHelpTip();
            }
        });
    }


    @Override
    public void onBind(DeviceDetailsType type) {
        // Detached first so the state changes made below are not reported back to the delegate as
        // user input.
        mBinding.switcher.setOnCheckedChangeListener(null);
        if (mDelegate.isQuarantined()) {
            // Gaming is forced off and locked while the device is quarantined.
            mBinding.setGaming(false);
            mBinding.switcher.setEnabled(false);
        } else {
            // The binding is updated only when the switch disagrees with the delegate, e.g.
            // delegate true while the switch is unchecked.
            if (mDelegate.isGaming() != mBinding.switcher.isChecked()) {
                mBinding.setGaming(mDelegate.isGaming());
            }
            mBinding.switcher.setEnabled(true);
            // Reattached only in this branch, so while quarantined the disabled switch reports
            // nothing.
            mBinding.switcher.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }
}
