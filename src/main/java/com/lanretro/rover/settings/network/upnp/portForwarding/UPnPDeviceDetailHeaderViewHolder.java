/*
 * Row holder for the header at the top of the device detail list; it shows the device's display
 * name.
 */
package com.lanretro.rover.settings.network.upnp.portForwarding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderUpnpDeviceDetailHeaderBinding;
import com.lanretro.roverrouter.model.Device;

/**
 * Display UPnP device name
 */
class UPnPDeviceDetailHeaderViewHolder extends RecyclerView.ViewHolder
{
    private final ViewHolderUpnpDeviceDetailHeaderBinding mBinding;

    UPnPDeviceDetailHeaderViewHolder(final ViewGroup parent)
    {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself. The binding is then attached to that itemView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_upnp_device_detail_header,
                parent,
                false));

        mBinding = ViewHolderUpnpDeviceDetailHeaderBinding.bind(itemView);
    }

    /**
     * Sets value of needed header fields to view components
     *
     * @param device device model
     */
    public void onBind(final Device device)
    {
        mBinding.deviceName.setText(device.getDisplayName());
    }
}
