/*
 * Shows one device in the UPnP list and turns taps into callback calls. The adapter calls
 * onBindDeviceDetails for each row it shows. The listeners are created once per holder and read
 * the fields set by the latest bind, so a recycled row acts on the device it currently shows.
 * Tapping the row opens the device details, while the forget and block buttons ask the callback to
 * change the device's UPnP permission.
 */
package com.lanretro.rover.settings.network.upnp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.RowDeviceBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Device;

public class UPnPDeviceViewHolder extends RecyclerView.ViewHolder {
    private final RowDeviceBinding mBinding;
    private final UPnPCallback mCallback;

    /**
     * Both fields are set only by onBindDeviceDetails and stay null until the first bind.
     */
    private DeviceModel mModel;
    private DeviceWithLeases mLeases;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mCallback.openDeviceDetails(mLeases);
        }
    };

    private View.OnClickListener mForgetDeviceClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Before any bind mModel is null, so the tap is ignored.
            if (mModel != null) {
                mCallback.updateDevicePermission(mModel.getDevice().getDeviceId(), Setting.UPnPPermission.FORGET);
            }
        }
    };
    private View.OnClickListener mBlockUnblockDeviceClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mModel != null) {
                // Works as a toggle: a blocked device is sent ALLOW and any other device is sent
                // BLOCK, which matches the label chosen in onBindDeviceDetails.
                if (mModel.getDevice().isUpnpPfBlocked()) {
                    mCallback.updateDevicePermission(mModel.getDevice().getDeviceId(), Setting.UPnPPermission.ALLOW);
                } else {
                    mCallback.updateDevicePermission(mModel.getDevice().getDeviceId(), Setting.UPnPPermission.BLOCK);
                }
            }
        }
    };

    UPnPDeviceViewHolder(@NonNull ViewGroup parent, @NonNull UPnPCallback callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device, parent, false));

        mBinding = RowDeviceBinding.bind(itemView);
        mCallback = callback;

        // The button listeners are set once here, while the row-layout listener is set again on
        // each bind.
        mBinding.buttonForget.setOnClickListener(mForgetDeviceClicked);
        mBinding.buttonBlock.setOnClickListener(mBlockUnblockDeviceClicked);
    }

    private Context getContext() {
        return itemView.getContext();
    }

    void onBindDeviceDetails(DeviceWithLeases devicesWithLeases) {
        mLeases = devicesWithLeases;
        mModel = new DeviceModel(devicesWithLeases.getDevice(), false);

        Device device = mModel.getDevice();
        mBinding.deviceListItemDeviceName.setText(mModel.getTitle(getContext()));
        mBinding.deviceModel.setText(mModel.getDevice().getModel());
        mBinding.deviceListItemDeviceIcon.setText(mModel.getIcon());
        mBinding.blockedIcon.setVisibility(device.isUpnpPfBlocked() ? View.VISIBLE : View.GONE);

        mBinding.deviceListItemDeviceLayout.setOnClickListener(mOnClickListener);
        // The button's label and colour show the action it will send: blocked devices show allow,
        // all others show block.
        if (device.isUpnpPfBlocked()) {
            int bgColor = ContextCompat.getColor(getContext(), R.color.device_button_allow_background);
            mBinding.buttonBlock.setBackgroundColor(bgColor);
            mBinding.buttonBlock.setText(R.string.upnp_allow);

        } else {
            int bgColor = ContextCompat.getColor(getContext(), R.color.device_button_block_background);
            mBinding.buttonBlock.setBackgroundColor(bgColor);
            mBinding.buttonBlock.setText(R.string.upnp_block);
        }
    }
}
