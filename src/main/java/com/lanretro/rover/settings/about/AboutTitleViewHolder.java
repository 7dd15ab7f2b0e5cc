/*
 * Shows a header row of the About list by passing the key's title into the section-title binding.
 * It ignores the About data and firmware details hooks.
 */
package com.lanretro.rover.settings.about;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;

public class AboutTitleViewHolder extends AboutViewHolder {
    private final ViewHolderSectionTitleBinding mBinding;

    public AboutTitleViewHolder(ViewGroup parent, AboutRecyclerAdapter.AboutAdapterOnItemClickListener onItemClickListener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_section_title, parent, false), onItemClickListener);

        mBinding = ViewHolderSectionTitleBinding.bind(itemView);
    }

    @Override
    void setItemKey(AboutItemKey key) {
        mBinding.setSingleTitle(key.getTitle(getContext()));
    }
}
