/*
 * Row shown when the website list has no URLs. It inflates its layout and marks the binding as
 * allowed or blocked according to the list type. Taps on its info button go to the adapter's
 * handler, which passes them on as an open-info request.
 */
package com.lanretro.rover.people.websites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderWebsiteListEmptyBinding;

/**
 * Empty website URL item
 */
public class WebsiteListEmptyViewHolder extends WebsiteBaseViewHolder {

    private final ViewHolderWebsiteListEmptyBinding mBinding;

    public WebsiteListEmptyViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_website_list_empty, parent, false));
        mBinding = ViewHolderWebsiteListEmptyBinding.bind(itemView);

        // The click calls getHandler() when the tap happens, so setHandler must be called before
        // the row can be tapped; the adapter calls it right after creating the holder.
        mBinding.infoButton.setOnClickListener(mOnInfoButtonClickedListener);
    }

    @Override
    public void setWebsiteType(WebsiteListFragment.WebsiteType type) {
        switch (type) {
            case ALLOWED:
                mBinding.setAllowed(true);
                break;
            case BLOCKED:
                mBinding.setAllowed(false);
                break;
        }
    }

    private final View.OnClickListener mOnInfoButtonClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            getHandler().onInfoButtonListener();
        }
    };
}
