/*
 * Device row holder that reports taps, with its layout position, to a ViewHolderOnClickListener in
 * place of DeviceViewHolder's own onClick.
 */
package com.lanretro.rover.network.priority;

import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.device.main.DeviceViewHolder;
import com.lanretro.rover.device.main.DevicesFragment;

public class SimpleDeviceViewHolder extends DeviceViewHolder {

    private ViewHolderOnClickListener onClickListener;

    public SimpleDeviceViewHolder(ViewGroup parent, DevicesFragment.ListMode listMode) {
        super(parent, listMode, null);
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            // Taps before a listener is set are ignored; the layout position indexes the adapter's
            // list.
            onClickListener.onClick(v, getLayoutPosition());
        }
    }

    public void setOnClickListener(ViewHolderOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
