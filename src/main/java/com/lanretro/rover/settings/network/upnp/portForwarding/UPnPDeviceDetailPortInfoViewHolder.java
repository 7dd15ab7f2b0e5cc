/*
 * Row holder that shows one lease's internal port, external port and protocol in the device detail
 * list.
 */
package com.lanretro.rover.settings.network.upnp.portForwarding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderUpnpDeviceDetailPortInfoBinding;
import com.lanretro.roverrouter.model.UPnPLease;

import java.util.Locale;

/**
 * Displays a UPnPLease object to port forwarding detail list
 *
 */
public class UPnPDeviceDetailPortInfoViewHolder extends RecyclerView.ViewHolder
{
    private final ViewHolderUpnpDeviceDetailPortInfoBinding mBinding;

    public UPnPDeviceDetailPortInfoViewHolder(final ViewGroup parent)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_upnp_device_detail_port_info,
                parent,
                false));
        mBinding = ViewHolderUpnpDeviceDetailPortInfoBinding.bind(itemView);
    }

    public void onBind(final UPnPLease portForward)
    {
        // Ports are formatted through the default locale, so the digits follow the user's locale
        // rather than always being ASCII. The protocol string is shown exactly as the lease
        // returns it.
        mBinding.internalPort.setText(String.format(Locale.getDefault(), "%d", portForward.getInternalPort()));
        mBinding.externalPort.setText(String.format(Locale.getDefault(), "%d", portForward.getExternalPort()));
        mBinding.protocol.setText(portForward.getProtocol());
    }
}
