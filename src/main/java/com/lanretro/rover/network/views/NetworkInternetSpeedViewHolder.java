/*
 * Shows the internet-speed section header with a visible info button whose taps go to the
 * handler's openInternetSpeedInfo. The title and button are set once in the constructor, so
 * onBindData has nothing to refresh.
 */
package com.lanretro.rover.network.views;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;

public class NetworkInternetSpeedViewHolder extends NetworkBaseViewHolder {
    private final ViewHolderSectionTitleBinding mBinding;

    public NetworkInternetSpeedViewHolder(ViewGroup parent, @NonNull NetworkViewHolderHandler handler) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_section_title, parent, false), handler);

        mBinding = ViewHolderSectionTitleBinding.bind(itemView);
        mBinding.setSingleTitle(getContext().getString(R.string.network_internet_speed_title));
        mBinding.infoButton.setVisibility(View.VISIBLE);
        // mOnOpenInfo is declared further down, but its initializer runs before the constructor
        // body continues past super(), so it is already non-null here.
        mBinding.infoButton.setOnClickListener(mOnOpenInfo);
    }

    @Override
    public void onBindData() {

    }

    //region handler

    private final View.OnClickListener mOnOpenInfo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mHandler.openInternetSpeedInfo();
        }
    };

    //endregion

}
