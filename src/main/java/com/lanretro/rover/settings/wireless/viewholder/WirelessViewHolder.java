/*
 * Base holder for wireless settings rows that keeps the handler passed at construction and the
 * last bound item. onBindData stores the item before calling the subclass's onSetViewItem, so
 * getViewItem already returns it inside that call.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretro.rover.settings.wireless.ViewItem;

public abstract class WirelessViewHolder<T extends WirelessBaseHandler> extends RecyclerView.ViewHolder {
    
    protected T getHandler() {
        return mHandler;
    }
    
    private T mHandler;

    WirelessViewHolder(View itemView, T handler) {
        super(itemView);
        mHandler = handler;
    }
    
    private ViewItem mViewItem;

    protected ViewItem getViewItem() {
        return mViewItem;
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    public void onBindData(ViewItem viewItem) {
        mViewItem = viewItem;
        onSetViewItem(mViewItem);
    }

    public abstract void onSetViewItem(ViewItem viewItem);
}
