package com.lanretro.rover.people.base.item;

import android.support.annotation.NonNull;

import com.lanretro.rover.people.base.ViewType;

/**
 * Represents an item that can be added to the adapter
 */
public abstract class BaseItem<T extends ViewType> {
    /**
     * @return The type of view that this item represents.
     */
    @NonNull
    public abstract T getViewType();
}
