/*
 * One row of a domain list. It shows the domain, marks the binding as allowed or not from the
 * owning fragment's tab, and has a button that a swipe reveals; tapping the button asks the
 * fragment to remove the row's domain. Holders are reused across positions, so update must run on
 * every bind.
 */
package com.lanretro.rover.settings.security.malicious;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderWebsiteUrlBinding;

class MaliciousListViewHolder extends RecyclerView.ViewHolder {

    public ViewHolderWebsiteUrlBinding mBinding;
    private MaliciousListFragment mFragment;
    private String mDomain;

    /**
     * Reads mFragment and mDomain at click time, so it acts on whatever row was bound last.
     */
    private final View.OnClickListener mOnRemoveWebsite = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mFragment.updateDomain(mDomain);
        }
    };

    MaliciousListViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_website_url, parent, false));
        mBinding = ViewHolderWebsiteUrlBinding.bind(itemView);
        setupButton();
    }

    private void setupButton() {
        mBinding.swipeLayout.setLeftSwipeEnabled(false);
        mBinding.swipeLayout.setRightSwipeEnabled(true);
        mBinding.swipeLayout.setTopSwipeEnabled(false);
        mBinding.swipeLayout.setBottomSwipeEnabled(false);
        // Only right swipes are enabled, and the button layout is attached at the left edge, so a
        // right swipe uncovers it.
        mBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, mBinding.buttonLayout);

        mBinding.buttonLayout.setOnClickListener(mOnRemoveWebsite);
    }

    void update(MaliciousListFragment f, String domain) {
        mFragment = f;
        mDomain = domain;
        mBinding.urlTextView.setText(domain);

        Boolean isAllowed = mFragment.getTab() == MaliciousTab.ALLOWED;
        mBinding.setAllowed(isAllowed);
    }
}
