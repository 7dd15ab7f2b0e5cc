/*
 * Binds the quarantine row of the device details list. The info and remove buttons only ask the
 * delegate to show a message; the row itself changes no state. The switch mirrors the delegate's
 * internet-access flag, and its listener is built once as a field so that onBind can detach it,
 * set the switch, and reattach the same instance. The row type passed to onBind is not read.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailQuarantinedBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

/**
 * Quarantine row: help, the "allow internet access" switch and the "remove from quarantine"
 * button.
 */
public class DeviceDetailQuarantinedViewHolder extends DeviceDetailViewHolder {
    private final ViewHolderDeviceDetailQuarantinedBinding mBinding;
    /**
     * Kept as a field so that the same instance can be removed and re-added on every bind.
     */
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A toggle is forwarded only when it differs from the delegate's current value. For
            // example, if the flag is already true, a check event that leaves the switch on calls
            // nothing.
            if (isChecked != mDelegate.isQuarantinedInternetAllowed()) {
                // The delegate owns the flag. The switch shows the new value at once, but
                // isQuarantinedInternetAllowed is read again on the next bind.
                mDelegate.setQuarantinedInternetAccess(isChecked);
            }
        }
    };

    public DeviceDetailQuarantinedViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_device_detail_quarantined, parent, false), delegate);
        mBinding = ViewHolderDeviceDetailQuarantinedBinding.bind(itemView);
        mBinding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelegate.showQuarantinedHelpMessage();
            }
        });
        mBinding.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelegate.showRemoveQuarantineMessage();
            }
        });
    }

    @Override
    public void onBind(DeviceDetailsType type) {
        // Detached while the switch follows the device, so that is not taken for a user toggle.
        mBinding.deviceDetailsAllowInternetAccessSwitch.setOnCheckedChangeListener(null);
        mBinding.deviceDetailsAllowInternetAccessSwitch.setChecked(mDelegate.isQuarantinedInternetAllowed());
        // The listener is reattached only after setChecked, so later user toggles reach the
        // delegate again. Without this, the switch would change silently.
        mBinding.deviceDetailsAllowInternetAccessSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }
}
