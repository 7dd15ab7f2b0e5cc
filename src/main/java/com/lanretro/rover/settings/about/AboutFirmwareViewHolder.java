/*
 * Firmware row of the About list: it shows the router's current firmware version and picks one of
 * three states from the details and an in-progress flag. Those states are the installing text, the
 * update button, or the sub-value line shown when the firmware is up to date. Tapping the update
 * button switches the row to installing at once and then calls the item listener's
 * onUpdateFirmwareClicked. setDetail does nothing when the details are null, so the row keeps its
 * last binding.
 */
package com.lanretro.rover.settings.about;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.AboutItemFirmwareLayoutBinding;
import com.lanretro.roverrouter.model.FirmwareVersionDetails;

public class AboutFirmwareViewHolder extends AboutViewHolder {

    private final AboutItemFirmwareLayoutBinding mBinding;

    AboutFirmwareViewHolder(ViewGroup parent, AboutRecyclerAdapter.AboutAdapterOnItemClickListener onItemClicked) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.about_item_firmware_layout,
                parent, false), onItemClicked);
        mBinding = AboutItemFirmwareLayoutBinding.bind(itemView);
        mBinding.updateFirmwareButton.setOnClickListener(mUpdateListener);
    }

    @Override
    void setDetail(FirmwareVersionDetails firmwareVersionDetails, boolean fetchInProgress) {
        if (firmwareVersionDetails != null) {
            // TextUtils.isEmpty treats null and "" alike, so both show the not-available text.
            if (TextUtils.isEmpty(firmwareVersionDetails.getCurrentVersion())) {
                mBinding.tvAboutValue.setText(R.string.not_available);
            } else {
                mBinding.tvAboutValue.setText(firmwareVersionDetails.getCurrentVersion());
            }
            checkFirmwareVersion(firmwareVersionDetails, fetchInProgress);
        }
    }

    private void checkFirmwareVersion(FirmwareVersionDetails firmwareVersionDetails, boolean fetchInProgress) {
        if (firmwareVersionDetails == null) {
            mBinding.updateFirmwareButton.setVisibility(View.GONE);
            mBinding.tvAboutValueSub.setVisibility(View.GONE);
        } else {
            // fetchInProgress is checked first, so a row keeps showing installing even if the
            // details already report up to date.
            if (fetchInProgress) {
                mBinding.firmwareInstallingText.setVisibility(View.VISIBLE);
                mBinding.updateFirmwareButton.setVisibility(View.GONE);
                mBinding.tvAboutValueSub.setVisibility(View.GONE);
            } else if (!firmwareVersionDetails.isUpToDate()) {
                mBinding.firmwareInstallingText.setVisibility(View.GONE);
                mBinding.updateFirmwareButton.setVisibility(View.VISIBLE);
                mBinding.tvAboutValueSub.setVisibility(View.GONE);
            } else {
                mBinding.firmwareInstallingText.setVisibility(View.GONE);
                mBinding.updateFirmwareButton.setVisibility(View.GONE);
                mBinding.tvAboutValueSub.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Instance initializers run before the constructor body, so the constructor can attach this
     * listener even though it is declared later.
     */
    private final View.OnClickListener mUpdateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The button is hidden before the request is sent, so it cannot be tapped again while
            // waiting. On failure, AboutFragment rebinds the list, which restores it.
            mBinding.updateFirmwareButton.setVisibility(View.GONE);
            mBinding.firmwareInstallingText.setVisibility(View.VISIBLE);
            mOnItemClickListener.onUpdateFirmwareClicked();
        }
    };
}
