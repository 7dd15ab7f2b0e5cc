/*
 * Serves as the root of the people list holders: each holder wraps a row view and is typed to the
 * item kind it shows. Subclasses supply bind and may record the id of a swipe layout inside the
 * row. Other code can read that id back.
 */
package com.lanretro.rover.people.base.holder;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.item.BaseItem;

/**
 * Base holder with optionally set swipe layout id.
 */
public abstract class BaseHolder<T extends BaseItem<? extends ViewType>> extends RecyclerView.ViewHolder {

    /**
     * Stays 0 unless a subclass calls setSwipeLayoutResourceId.
     */
    @IdRes
    private int swipeLayoutResourceId = 0;

    public BaseHolder(@NonNull ViewGroup viewGroup) {
        super(viewGroup);
    }

    public abstract void bind(@NonNull T model);

    @IdRes
    public int getSwipeLayoutResourceId() {
        return swipeLayoutResourceId;
    }

    /**
     * Only subclasses can set this. It returns the holder so the call can be chained inside a
     * constructor.
     */
    protected BaseHolder setSwipeLayoutResourceId(@IdRes int resId) {
        this.swipeLayoutResourceId = resId;
        return this;
    }
}
