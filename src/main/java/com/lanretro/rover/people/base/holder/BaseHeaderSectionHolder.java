/*
 * Shows a header section item in a list row through the common header binding. The binding is made
 * from the row's view group when the holder is built and is reused on every bind. Unlike the
 * device, time and filter-level holders, the binding is private, so subclasses can only change it
 * through bind.
 */
package com.lanretro.rover.people.base.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.PeopleCommonItemHeaderSectionBinding;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.item.BaseHeaderSectionItem;

/**
 * Class for handling Header Section line in list of items
 */
public class BaseHeaderSectionHolder<T extends BaseHeaderSectionItem<? extends ViewType>> extends BaseHolder<T> {

    private final PeopleCommonItemHeaderSectionBinding binding;

    public BaseHeaderSectionHolder(@NonNull final ViewGroup viewGroup) {
        super(viewGroup);
        binding = PeopleCommonItemHeaderSectionBinding.bind(viewGroup);
    }

    /**
     * Overrides must call this so the header binding receives the new item.
     */
    @Override
    @CallSuper
    public void bind(@NonNull T item) {
        binding.setItem(item);
    }
}
