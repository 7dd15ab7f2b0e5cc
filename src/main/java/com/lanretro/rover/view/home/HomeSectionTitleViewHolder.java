/*
 * Builds the header row for the network or people section, picking its title from the view type
 * given and fixing the row height.
 */
package com.lanretro.rover.view.home;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;

/**
 * View holder for network & people section title.
 */

class HomeSectionTitleViewHolder extends HomeViewHolder {
    private final ViewHolderSectionTitleBinding mBinding;
    private final HomeViewType mType;

    HomeSectionTitleViewHolder(@NonNull final ViewGroup parent, @NonNull final HomeViewType type) {
        // Inflated without a parent, so the root gets no layout params from the XML; the params
        // set below supply full width and the title height. A null handler is passed, so titles
        // report no taps.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_section_title, null), null);
        mBinding = ViewHolderSectionTitleBinding.bind(itemView);
        mType = type;
        // The two titles go to different binding properties; any other type leaves both unset.
        switch (mType) {
            case NETWORK_TITLE:
                mBinding.setSingleTitle(getContext().getString(R.string.home_grid_title_network));
                break;
            case PEOPLE_TITLE:
                mBinding.setTitle(getContext().getString(R.string.home_grid_title_people));
                break;
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) parent.getContext().getResources().getDimension(R.dimen.view_holder_section_title_height_home));
        mBinding.getRoot().setLayoutParams(params);
    }

    @Override
    HomeViewType getType() {
        return mType;
    }
}
