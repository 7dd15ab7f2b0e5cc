/*
 * Shows a section title. A title beginning with "Vulnerable Devices" is drawn in red at 16 sp; any
 * other title gets back the color and size captured from the inflated layout, so a recycled holder
 * does not keep the red style.
 */
package com.lanretro.rover.device.main;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;

public class DeviceListHeaderViewHolder extends BaseViewHolder<DeviceListHeaderViewItem> {

    private final ViewHolderSectionTitleBinding mBinding;
    private final ColorStateList mDefaultTitleColors;
    private final float mDefaultTitleSize;

    public DeviceListHeaderViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_holder_section_title, parent, false));
        mBinding = ViewHolderSectionTitleBinding.bind(itemView);
        // Captured once at inflation, before any bind changes them, so later binds can restore
        // them.
        mDefaultTitleColors = mBinding.singleTitle.getTextColors();
        mDefaultTitleSize = mBinding.singleTitle.getTextSize();
    }

    @Override
    public void bind(final DeviceListHeaderViewItem model) {
        mBinding.setSingleTitle(model.getTitle());
        if (mBinding.getSingleTitle().startsWith("Vulnerable Devices")) {
            mBinding.singleTitle.setTextColor(Color.parseColor("#d0021b"));
            // setTextSize(float) uses sp units, while the restore branch passes COMPLEX_UNIT_PX
            // because getTextSize returned pixels.
            mBinding.singleTitle.setTextSize(16);
        } else {
            mBinding.singleTitle.setTextColor(mDefaultTitleColors);
            mBinding.singleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
        }
    }
}
