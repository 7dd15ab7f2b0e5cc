package com.lanretro.rover.device.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of the sectioned device list, filled from one list entry.
 */
public abstract class BaseViewHolder<T extends BaseItem> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
