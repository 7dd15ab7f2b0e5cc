/*
 * Binds a row whose single button asks the delegate to hide the device. The button text comes from
 * the bound row type, so it is set on every bind rather than once in the constructor.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSelectionRemoveItemBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

/**
 * "Remove device" row: the button hides the device from the list.
 */
public class DeviceDetailRemoveDeviceViewHolder extends DeviceDetailViewHolder {
    private final ViewHolderSelectionRemoveItemBinding mBinding;

    public DeviceDetailRemoveDeviceViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_selection_remove_item, parent, false), delegate);
        mBinding = ViewHolderSelectionRemoveItemBinding.bind(itemView);
        // The holder keeps no device reference, so the action applies to whatever device the
        // delegate currently holds.
        mBinding.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelegate.hideDevice();
            }
        });
    }

    @Override
    public void onBind(DeviceDetailsType type) {
        // getTitleRes is a string resource id, so the setText(int) overload resolves it.
        mBinding.removeButton.setText(type.getTitleRes());
    }
}
