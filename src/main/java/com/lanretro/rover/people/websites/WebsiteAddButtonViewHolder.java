/*
 * Shows the list row that starts adding a new website URL. It inflates its layout and binds itself
 * as the click listener. On a click it passes the context and the stored allowed or blocked type
 * to WebsitesFragment.addNewUrl, so setWebsiteType must have been called during binding for the
 * click to carry a type.
 */
package com.lanretro.rover.people.websites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderWebsiteAddButtonBinding;

public class WebsiteAddButtonViewHolder extends WebsiteBaseViewHolder implements View.OnClickListener {

    private final ViewHolderWebsiteAddButtonBinding mBinding;

    private WebsiteListFragment.WebsiteType mType;

    public WebsiteAddButtonViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_website_add_button, parent, false));
        mBinding = ViewHolderWebsiteAddButtonBinding.bind(itemView);

        mBinding.setOnClickListener(this);
    }

    @Override
    public void setWebsiteType(WebsiteListFragment.WebsiteType type) {
        mType = type;
    }

    @Override
    public void onClick(final View v) {
        WebsitesFragment.addNewUrl(itemView.getContext(), mType);
    }
}
