/*
 * A list row that shows one URL. Tapping the row broadcasts an edit request through
 * WebsitesFragment.editUrl with the row's URL and type. Swiping reveals a button that calls the
 * adapter handler's onRemoveUrl, and swipe open and close events go to the base class's
 * getHandler. setUrl and setWebsiteType store the values that these actions carry, so they must be
 * called when the row is bound.
 */
package com.lanretro.rover.people.websites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderWebsiteUrlBinding;

class WebsiteUrlViewHolder extends WebsiteBaseViewHolder implements View.OnClickListener {

    private String mUrl;
    private WebsiteListFragment.WebsiteType mType;
    private final ViewHolderWebsiteUrlBinding mBinding;

    /**
     * Stays null when the single-argument constructor is used; in that case the remove button does
     * nothing.
     */
    private WebsiteListAdapter.WebsiteListAdapterHandler mHandler = null;

    /**
     * Sends this row's current URL and type, so the values reflect the most recent bind.
     */
    private final View.OnClickListener mOnRemoveWebsite = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mHandler != null) {
                mHandler.onRemoveUrl(mUrl, mType);
            }
        }
    };

    /**
     * Only the start of opening and the end of closing are reported to the handler; the other
     * swipe events are ignored.
     */
    private final SwipeLayout.SwipeListener mSwipeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (getHandler() != null) {
                getHandler().onShowButton(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {

        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (getHandler() != null) {
                getHandler().onCloseButton(layout);
            }
        }

        @Override
        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

        }

        @Override
        public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

        }
    };

    WebsiteUrlViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_website_url, parent, false));
        mBinding = ViewHolderWebsiteUrlBinding.bind(itemView);
        // The row click goes through the layout's binding variable to onClick below.
        mBinding.setOnClickListener(this);

        setupButton();
    }

    WebsiteUrlViewHolder(ViewGroup parent, WebsiteListAdapter.WebsiteListAdapterHandler handler) {
        this(parent);
        mHandler = handler;
    }

    public void setUrl(String url) {
        mUrl = url;
        mBinding.urlTextView.setText(url);
    }

    @Override
    public void setWebsiteType(WebsiteListFragment.WebsiteType type) {
        mType = type;
        // The layout receives only a boolean, so any type other than ALLOWED is shown the same as
        // BLOCKED.
        mBinding.setAllowed(type == WebsiteListFragment.WebsiteType.ALLOWED);
    }

    @Override
    public void onClick(View v) {
        WebsitesFragment.editUrl(itemView.getContext(), mUrl, mType);
    }

    /**
     * Only one horizontal swipe direction is enabled. The button layout is the view the drag
     * uncovers, and clicking it triggers the removal.
     */
    private void setupButton() {
        mBinding.swipeLayout.setLeftSwipeEnabled(false);
        mBinding.swipeLayout.setRightSwipeEnabled(true);
        mBinding.swipeLayout.setTopSwipeEnabled(false);
        mBinding.swipeLayout.setBottomSwipeEnabled(false);

        mBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, mBinding.buttonLayout);
        mBinding.swipeLayout.addSwipeListener(mSwipeListener);
        mBinding.buttonLayout.setOnClickListener(mOnRemoveWebsite);
    }
}
