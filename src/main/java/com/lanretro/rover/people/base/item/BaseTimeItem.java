/*
 * Carries a titled pair of time strings, one for weekdays and one for weekends, for a list row.
 * The fields are public and mutable so they can be set directly.
 */
package com.lanretro.rover.people.base.item;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.lanretro.rover.people.base.ViewType;

/**
 * Class that represents time entry. Can be used in generating list items.
 */
public abstract class BaseTimeItem<T extends ViewType> extends BaseItem<T> {
    public String weekdays;
    public String weekends;
    public @StringRes int title;

    /**
     * The weekends text comes before the weekdays text here, the reverse of the field order.
     */
    public BaseTimeItem(@StringRes int titleRes, @NonNull String weekends, @NonNull String weekdays) {
        title = titleRes;
        this.weekends = weekends;
        this.weekdays = weekdays;
    }

    /**
     * Leaves both strings null and the title 0, so the fields must be filled in before the item is
     * shown.
     */
    public BaseTimeItem() {}
}
