package com.lanretro.rover.device.devicedetails.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

/**
 * A row of the device details screen. The delegate supplies its data and takes its events.
 */
public abstract class DeviceDetailViewHolder extends RecyclerView.ViewHolder {
    protected final DeviceDetailDelegate mDelegate;

    public DeviceDetailViewHolder(View itemView, DeviceDetailDelegate delegate) {
        super(itemView);
        mDelegate = delegate;
    }

    /**
     * Fills the row; holders that serve several row types get the type they are bound to.
     */
    public abstract void onBind(DeviceDetailsType type);
}
