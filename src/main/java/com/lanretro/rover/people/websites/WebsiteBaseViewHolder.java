/*
 * Common base for the website list rows: a RecyclerView holder that keeps the adapter's
 * WebsiteListHandler for its subclasses and requires each one to accept the allowed or blocked
 * list type.
 */
package com.lanretro.rover.people.websites;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder base / interface class
 */
abstract class WebsiteBaseViewHolder extends RecyclerView.ViewHolder {

    enum ViewHolderType {
        EMPTY, LIST_ITEM, ADD;

        /**
         * Cached once because values() returns a new array on every call. fromInt maps a view type
         * number back to a constant: 2 gives ADD, while 3 or -1 throws IllegalArgumentException.
         */
        private static final ViewHolderType[] values = values();

        public static ViewHolderType fromInt(int n) {
            if (n > -1 && n < ViewHolderType.values.length) {
                return ViewHolderType.values[n];
            } else {
                throw new IllegalArgumentException("Illegal index for enum " + ViewHolderType.class.getName() + " index: " + n);
            }
        }
    }

    private WebsiteListHandler mHandler;

    WebsiteBaseViewHolder(final View itemView) {
        super(itemView);
    }

    void setHandler(WebsiteListHandler handler) {
        mHandler = handler;
    }

    protected WebsiteListHandler getHandler() {
        return mHandler;
    }

    public abstract void setWebsiteType(WebsiteListFragment.WebsiteType type);
}
