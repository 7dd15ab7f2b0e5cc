/*
 * Binds the IoT insight row: an info button that opens a help tip and a switch whose changes set
 * the delegate's IoT insight flag. onBind copies the delegate's current value into both the
 * binding variable and the switch, with the listener detached during the copy.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceIotInsightBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

/**
 * Used for IoT device insight.
 */
public class DeviceDetailIoTInsightViewHolder extends DeviceDetailViewHolder {
    private final ViewHolderDeviceIotInsightBinding mBinding;
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton
            .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // There is no comparison with the current delegate value, so every reported change is
            // forwarded, including one that matches the delegate.
            mDelegate.setIoTInsightEnabled(isChecked);
        }
    };

    public DeviceDetailIoTInsightViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_device_iot_insight, parent, false), delegate);
        this.mBinding = ViewHolderDeviceIotInsightBinding.bind(itemView);
        mBinding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelegate.openIoTInsightHelpTip();
            }
        });
    }

    @Override
    public void onBind(DeviceDetailsType type) {
        // Without detaching, setChecked below would call setIoTInsightEnabled with the value just
        // read, writing the flag back to the delegate on each bind.
        mBinding.switcher.setOnCheckedChangeListener(null);
        final boolean enabled = mDelegate.isIoTInsightEnabled();
        mBinding.setIotInsightEnabled(enabled);
        mBinding.switcher.setChecked(enabled);
        // Reattached after the sync so only later switch changes reach the delegate.
        mBinding.switcher.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }
}
