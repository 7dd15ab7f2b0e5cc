package com.lanretro.rover.people.base;

import android.support.annotation.LayoutRes;

/**
 * An item type for {@link BaseRecyclerViewAdapter}
 */
public interface ViewType {

    /**
     * Get the layout resource id
     */
    @LayoutRes
    int getLayout();

    /**
     * Get the index that this item type is placed in its original array.
     *
     * @return the index that this item type is placed in its original array.
     */
    int intValue();
}
