/*
 * Binds the managed row: an info button that opens a help tip and a switch whose changes set the
 * delegate's managed flag. onBind syncs the switch from delegate state with the listener detached.
 * An expired license forces the row off and disables the switch.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailManagedBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;
import com.lanretro.rover.utils.LicenseManager;

public class DeviceDetailManagedViewHolder extends DeviceDetailViewHolder {
    private final ViewHolderDeviceDetailManagedBinding mBinding;
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton
            .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only real changes are passed on, so a switch already matching isManaged does not
            // call setManaged again.
            if (isChecked != mDelegate.isManaged()) {
                mDelegate.setManaged(isChecked);
            }
        }
    };

    public DeviceDetailManagedViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_device_detail_managed, parent, false), delegate);
        this.mBinding = ViewHolderDeviceDetailManagedBinding.bind(itemView);
        mBinding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelegate.openManagedHelpTip();
            }
        });
    }

    @Override
    public void onBind(DeviceDetailsType type) {
        // Detached first so the state changes made below are not reported to the delegate as user
        // input.
        mBinding.switcher.setOnCheckedChangeListener(null);
        // With an expired license the listener stays detached, so the disabled switch reports
        // nothing.
        if (LicenseManager.shared.isLicenseExpired()) {
            mBinding.setManaged(false);
            mBinding.switcher.setEnabled(false);
        } else {
            // Updated only when the switch disagrees with the delegate, e.g. managed true while
            // the switch is unchecked.
            if (mDelegate.isManaged() != mBinding.switcher.isChecked()) {
                mBinding.setManaged(mDelegate.isManaged());
            }
            mBinding.switcher.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }
}
