/*
 * Feeds a RecyclerView with the URLs of one website list type, turned into items of three row
 * kinds. getItemViewType returns each item's ViewHolderType ordinal, which onCreateViewHolder
 * turns back with fromInt to build an empty, URL or add-button holder; each holder gets this
 * adapter as its WebsiteListHandler. updateUrls replaces the items with one URL row per entry, or
 * with an empty row followed by an add row for a null or empty list. updateUrls does not notify
 * the RecyclerView, while removeItemAtIndex does. The swipe callbacks keep at most one SwipeLayout
 * open.
 */
package com.lanretro.rover.people.websites;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the list of URL's
 */
class WebsiteListAdapter extends RecyclerView.Adapter<WebsiteBaseViewHolder> implements WebsiteListHandler {

    interface WebsiteListAdapterHandler {
        void onRemoveUrl(String url, WebsiteListFragment.WebsiteType type);

        void onOpenInfo();
    }

    /**
     * Listener for removal and info requests. It may be null, which onInfoButtonListener checks,
     * and URL rows receive the value it has when they are created.
     */
    private WebsiteListAdapterHandler mHandler;

    private final WebsiteListFragment.WebsiteType mType;

    private class Item {
        final WebsiteBaseViewHolder.ViewHolderType mType;
        final String mUrl;

        public Item(WebsiteBaseViewHolder.ViewHolderType type, String url) {
            mType = type;
            mUrl = url;
        }
    }

    private List<Item> mWebsites = new ArrayList<>();

    private SwipeLayout mOpenedLayout;

    WebsiteListAdapter(WebsiteListFragment.WebsiteType type) {
        mType = type;
        // Starts with a single empty row and no add row, unlike the empty state that updateUrls
        // builds.
        mWebsites.add(new Item(WebsiteBaseViewHolder.ViewHolderType.EMPTY, null));
    }

    @Override
    public WebsiteBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WebsiteBaseViewHolder.ViewHolderType type = WebsiteBaseViewHolder.ViewHolderType.fromInt(viewType);
        WebsiteBaseViewHolder holder = null;

        switch (type) {
            case EMPTY:
                holder = new WebsiteListEmptyViewHolder(parent);
                break;
            case LIST_ITEM:
                holder = new WebsiteUrlViewHolder(parent, mHandler);
                break;
            case ADD:
                holder = new WebsiteAddButtonViewHolder(parent);
                break;
        }
        // Every holder reports swipe and info events back to this adapter, which forwards info
        // requests to mHandler.
        holder.setHandler(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(WebsiteBaseViewHolder holder, int position) {
        holder.setWebsiteType(mType);
        // Only URL rows carry a URL; empty and add rows use just the type.
        if (holder instanceof WebsiteUrlViewHolder) {
            ((WebsiteUrlViewHolder) holder).setUrl(mWebsites.get(position).mUrl);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return mWebsites.get(position).mType.ordinal();
    }

    @Override
    public int getItemCount() {
        return mWebsites.size();
    }

    void updateUrls(List<String> urls) {
        mWebsites.clear();
        if (urls != null && urls.size() != 0) {
            for (String url : urls) {
                mWebsites.add(new Item(WebsiteBaseViewHolder.ViewHolderType.LIST_ITEM, url));
            }
        } else {
            mWebsites.add(new Item(WebsiteBaseViewHolder.ViewHolderType.EMPTY, null));
            mWebsites.add(new Item(WebsiteBaseViewHolder.ViewHolderType.ADD, null));
        }
    }

    void removeItemAtIndex(int index) {
        if (index > -1 && index < mWebsites.size()) {
            mWebsites.remove(index);
            // Removing the last row switches to the empty state and redraws everything, since the
            // count goes from 0 to 2; any other removal animates out only that position.
            if (mWebsites.size() < 1) {
                updateUrls(null);
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public void onShowButton(SwipeLayout swipeLayout) {
        // Handle if a open button is shown, other open button should be closed
        if (mOpenedLayout != null && !mOpenedLayout.equals(swipeLayout)) {
            // Closing the previously opened layout keeps only one swipe button open at a time.
            mOpenedLayout.close();
        }

        mOpenedLayout = swipeLayout;
    }

    @Override
    public void onCloseButton(SwipeLayout swipeLayout) {
        // Handle if another button is being closed
        if (mOpenedLayout != null && mOpenedLayout.equals(swipeLayout)) {
            mOpenedLayout = null;
        }
    }

    @Override
    public void onInfoButtonListener() {
        if (mHandler != null) {
            mHandler.onOpenInfo();
        }
    }

    public void setHandler(WebsiteListAdapterHandler handler) {
        mHandler = handler;
    }
}
