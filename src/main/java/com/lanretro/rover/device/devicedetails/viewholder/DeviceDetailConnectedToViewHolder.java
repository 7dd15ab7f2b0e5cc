/*
 * Binds the connected-to row of the device details list, filling the location name and a
 * connection-state image from the delegate.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailConnectedToBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

public class DeviceDetailConnectedToViewHolder extends DeviceDetailViewHolder {
    private DeviceDetailDelegate mDelegate;
    private final ViewHolderDeviceDetailConnectedToBinding mBinding;

    public DeviceDetailConnectedToViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_device_detail_connected_to, parent, false), delegate);
        mDelegate = delegate;
        this.mBinding = ViewHolderDeviceDetailConnectedToBinding.bind(itemView);
    }

    @Override
    public void onBind(DeviceDetailsType type) {
        // An empty or null name leaves the label's current text unchanged rather than clearing it.
        if (!TextUtils.isEmpty(mDelegate.getConnectedToLocationName())) {
            mBinding.locationName.setText(mDelegate.getConnectedToLocationName());
        }
        Integer resId = mDelegate.getConnectionStateResource();
        // A null resource id leaves the existing image in place.
        if (resId != null) {
            mBinding.connectionState.setImageResource(resId);
        }
    }
}
