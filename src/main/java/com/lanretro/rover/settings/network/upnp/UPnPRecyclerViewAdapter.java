/*
 * Adapter for the UPnP screen: position 0 holds the switch row, position 1 a section title, and
 * each later position one device from mDataset. It keeps the last switch states and device list
 * that the fragment pushes in. It implements UPnPCallback by forwarding every row action to the
 * fragment.
 */
package com.lanretro.rover.settings.network.upnp;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.roverrouter.Setting;

import java.util.ArrayList;
import java.util.List;

class UPnPRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UPnPCallback {

    private UPnPFragment mParentFragment = null;
    private List<DeviceWithLeases> mDataset = new ArrayList<>();
    /**
     * These defaults are shown until the first fetch answers.
     */
    private boolean mUPnPEnabled = true;
    private boolean mUPnPAutoApprove = false;

    UPnPRecyclerViewAdapter(UPnPFragment parent) {
        mParentFragment = parent;
    }

    void updateList(List<DeviceWithLeases> list) {
        mDataset = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are UPnPViewType ordinals, so fromInt turns them back into the enum.
        UPnPViewType type = UPnPViewType.fromInt(viewType);
        switch (type) {
            case MAIN:
                return new UPnPMainViewHolder(parent, this);
            case DEVICE_TITLE:
                return new UPnPTitleViewHolder(parent);
            case DEVICE:
            default:
                return new UPnPDeviceViewHolder(parent, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UPnPDeviceViewHolder) {
            UPnPDeviceViewHolder deviceViewHolder = (UPnPDeviceViewHolder) holder;
            // Device rows start after the two fixed rows: position 2 maps to mDataset index 0, and
            // position 5 maps to index 3.
            deviceViewHolder.onBindDeviceDetails(mDataset.get(position - 2));
        } else if (holder instanceof UPnPMainViewHolder) {
            UPnPMainViewHolder mainViewHolder = (UPnPMainViewHolder) holder;
            mainViewHolder.onBindState(mUPnPEnabled, mUPnPAutoApprove);
        }
    }

    @Override
    public int getItemCount() {
        // Because of the two fixed rows, an empty device list still shows the switches and the
        // title.
        return mDataset.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is mapped straight to a type: 0 gives MAIN, 1 gives DEVICE_TITLE, and
        // anything higher gives DEVICE.
        UPnPViewType type = UPnPViewType.fromInt(position);
        return type.ordinal();
    }

    @Override
    public void updateDevicePermission(@NonNull String deviceId, Setting.UPnPPermission permission) {
        mParentFragment.updatePermission(deviceId, permission);
    }

    @Override
    public void setUPnPEnabled(boolean enabled) {
        mParentFragment.setUPnPEnabled(enabled);
    }

    @Override
    public void setUPnPAutoApprove(boolean enabled) {
        mParentFragment.setUPnPAllowed(enabled);
    }

    @Override
    public void openDeviceDetails(DeviceWithLeases devicesWithLeases) {
        mParentFragment.openDeviceDetails(devicesWithLeases);
    }

    /**
     * Only row 0 shows the switches, so only that row is redrawn.
     */
    void updateUPnPEnabledState(boolean enabled) {
        mUPnPEnabled = enabled;
        notifyItemChanged(0);
    }

    void updateUPnPAutoApproveState(boolean autoApprove) {
        mUPnPAutoApprove = autoApprove;
        notifyItemChanged(0);
    }
}
