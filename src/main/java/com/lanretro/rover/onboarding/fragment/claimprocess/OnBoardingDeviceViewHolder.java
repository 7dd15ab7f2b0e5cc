/*
 * Shows one BLE device row with its masked MAC address, a checkmark and a highlight when selected.
 * bind stores the name that a later click reports through Callback, so a recycled holder always
 * reports the device it currently shows.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderOnBoardingDeviceBinding;
import com.lanretro.rover.utils.MacAddressFormatter;

public class OnBoardingDeviceViewHolder extends RecyclerView.ViewHolder {
    private final Callback mCallback;
    private final ViewHolderOnBoardingDeviceBinding mBinding;
    private String mBleDeviceName;
    /**
     * Reads mBleDeviceName when the click happens, not when the listener is created, so rebinding
     * changes the reported device. A click before the first bind would report null.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mCallback.onDeviceSelected(mBleDeviceName);
        }
    };

    OnBoardingDeviceViewHolder(@NonNull ViewGroup parent, @NonNull Callback callback) {
        // Inflates without attaching (false), because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_on_boarding_device, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.deviceWrapper.setOnClickListener(mOnClickListener);
        mCallback = callback;
    }

    public void bind(@NonNull String bleDeviceName, boolean isSelected) {
        mBleDeviceName = bleDeviceName;
        mBinding.deviceMacAddress.setText(MacAddressFormatter.formatMaskedMacAddress(bleDeviceName));
        // INVISIBLE rather than GONE keeps the checkmark's space, so the row layout does not shift
        // when selection changes.
        mBinding.selectionCheckmark.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        mBinding.deviceWrapper.setBackgroundResource(isSelected ? R.color.greyF9 : R.color.transparent);
    }

    public interface Callback {
        void onDeviceSelected(String deviceName);
    }
}
