/*
 * Feeds a RecyclerView with one header row for the device followed by one row per lease.
 * getItemViewType tags position 0 as type 0 and every later position as type 1, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder binds either the device or a lease.
 */
package com.lanretro.rover.settings.network.upnp.portForwarding;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.settings.network.upnp.DeviceWithLeases;

/**
 * UPnP Lease details adapter
 */
class UPnPDeviceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final DeviceWithLeases mDeviceDetail;

    UPnPDeviceDetailAdapter(final DeviceWithLeases deviceDetail)
    {
        mDeviceDetail = deviceDetail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        if (viewType == 0)
        {
            return new UPnPDeviceDetailHeaderViewHolder(parent);
        }
        else
        {
            return new UPnPDeviceDetailPortInfoViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        // Binding dispatches on the holder class rather than on the position. Lease rows sit one
        // past the header, so position 2 binds getLease(1).
        if (holder instanceof UPnPDeviceDetailHeaderViewHolder)
        {
            ((UPnPDeviceDetailHeaderViewHolder) holder).onBind(mDeviceDetail.getDevice());
        }
        else if (holder instanceof UPnPDeviceDetailPortInfoViewHolder)
        {
            ((UPnPDeviceDetailPortInfoViewHolder) holder).onBind(mDeviceDetail.getLease(position - 1));
        }
    }

    @Override
    public int getItemCount()
    {
        // The extra item is the header, so 3 leases give 4 rows and no leases give only the
        // header.
        return mDeviceDetail.getLeaseCount() + 1;
    }

    @Override
    public int getItemViewType(final int position)
    {
        if (position == 0)
        {
            return 0; //header
        }
        else
        {
            return 1; //port info
        }
    }
}
