package com.lanretro.rover.people.base.item;

import android.support.annotation.StringRes;

import com.lanretro.rover.people.base.ViewType;

/**
 * Class that represents header information on the list.
 */
public abstract class BaseHeaderSectionItem<T extends ViewType> extends BaseItem<T> {
    /**
     * String resource id; final, so a header's title never changes after construction.
     */
    public final @StringRes int title;

    public BaseHeaderSectionItem(@StringRes int title) {
        this.title = title;
    }
}
