/*
 * Binds the install row, passing the delegate's installed flag into the layout binding on each
 * bind.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailInstallBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

/**
 * Install Norton Family view.
 */
public class DeviceDetailInstallViewHolder extends DeviceDetailViewHolder {

    private final ViewHolderDeviceDetailInstallBinding mBinding;

    public DeviceDetailInstallViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_device_detail_install, parent, false), delegate);
        this.mBinding = ViewHolderDeviceDetailInstallBinding.bind(itemView);
        mBinding.installView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click starts the install only when the delegate reports it is not yet
                // installed, so tapping an installed row does nothing.
                if (!mDelegate.isNortonInstalled()) {
                    mDelegate.installNortonFamily();
                }
            }
        });
    }


    @Override
    public void onBind(DeviceDetailsType type) {
        // Read on every bind, so a reused holder reflects the current install state.
        mBinding.setNortonInstalled(mDelegate.isNortonInstalled());
    }
}
