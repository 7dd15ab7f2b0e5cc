/*
 * Binds a section heading. The text is resolved from the row type's title resource on each bind.
 * The info button of the shared section-title layout is hidden once, when the holder is built, and
 * no click handler is attached to it.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

/**
 * Section title row (device details, network details), titled from the row type.
 */
public class DeviceDetailTitleViewHolder extends DeviceDetailViewHolder {
    private final ViewHolderSectionTitleBinding mBinding;

    public DeviceDetailTitleViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_section_title, parent, false), delegate);
        mBinding = ViewHolderSectionTitleBinding.bind(itemView);
        mBinding.infoButton.setVisibility(View.GONE);
    }

    @Override
    public void onBind(DeviceDetailsType type) {
        // The binding variable takes a String, so the resource id is turned into text with the
        // item view's context.
        mBinding.setSingleTitle(itemView.getContext().getString(type.getTitleRes()));
        mBinding.executePendingBindings();
    }
}
