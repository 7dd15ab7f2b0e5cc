/*
 * Backs the list of unprotected devices, with one row per Device showing name, model, icon and a
 * button. The list and the owning fragment are both supplied by updateList, and each row button
 * calls that fragment's installedAlready with its device ID. Until the first update the list is
 * empty and no rows are drawn.
 */
package com.lanretro.rover.view.security;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.SecurityDeviceBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.roverrouter.model.Device;

import java.util.ArrayList;
import java.util.List;

class SecurityDeviceListAdapter extends RecyclerView.Adapter<SecurityDeviceListAdapter.SecurityDeviceViewHolder> {

    private List<Device> mDataset = new ArrayList<>();
    /**
     * Stays null until updateList runs; rows only exist after that call, so clicks always find a
     * fragment.
     */
    private NortonSecurityTabFragment mParentFragment = null;

    @Override
    public SecurityDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of the security_device layout to be a LinearLayout.
        LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.security_device, parent, false);
        return new SecurityDeviceViewHolder(view);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(SecurityDeviceViewHolder holder, int position) {
        final Device device = mDataset.get(position);
        SecurityDeviceBinding itemView = holder.mBinding;
        // A new DeviceModel is built on every bind and kept on the holder, so the title and icon
        // always match the device now at this position.
        holder.mDeviceModel = new DeviceModel(device, false);
        final Context context = itemView.deviceListItemDeviceName.getContext();
        itemView.deviceListItemDeviceName.setText(holder.mDeviceModel.getTitle(context));

        itemView.deviceModel.setText(device.getModel());
        itemView.deviceListItemDeviceIcon.setText(holder.mDeviceModel.getIcon());
        setClickListener(itemView.securityAlready, device.getDeviceId());
    }

    /**
     * The device ID is captured per bind, so a recycled row's button acts on its current device,
     * not the one it first showed.
     */
    private void setClickListener(Button button, final String deviceId) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentFragment.installedAlready(deviceId);
            }
        });
    }

    /**
     * Replaces the list reference without copying and redraws every row, since the new list may
     * differ at any position.
     */
    void updateList(NortonSecurityTabFragment fragment, List<Device> unshieldedDevices) {
        mParentFragment = fragment;
        mDataset = unshieldedDevices;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    static class SecurityDeviceViewHolder extends RecyclerView.ViewHolder {
        public SecurityDeviceBinding mBinding;
        DeviceModel mDeviceModel;

        SecurityDeviceViewHolder(View root) {
            super(root);
            mBinding = SecurityDeviceBinding.bind(root);
        }
    }
}
