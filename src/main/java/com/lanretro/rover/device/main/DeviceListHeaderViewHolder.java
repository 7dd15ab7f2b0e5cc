package com.lanretro.rover.device.main;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;

public class DeviceListHeaderViewHolder extends BaseViewHolder<DeviceListHeaderViewItem> {

    private final ViewHolderSectionTitleBinding mBinding;

    public DeviceListHeaderViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_holder_section_title, parent, false));
        mBinding = ViewHolderSectionTitleBinding.bind(itemView);
    }

    @Override
    public void bind(final DeviceListHeaderViewItem model) {
        // The title is read back from the binding for the prefix check below.
        mBinding.setSingleTitle(model.getTitle());
        // The alternate color and size apply only when the title begins with this exact literal
        // text.
        if (mBinding.getSingleTitle().startsWith("Vulnerable Devices")) {
            mBinding.singleTitle.setTextColor(Color.parseColor("#d0021b"));
            mBinding.singleTitle.setTextSize(16);
        }
    }
}
