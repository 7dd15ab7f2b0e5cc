/*
 * Shows a content-filter-level item in a list row. The common filter-level binding is attached to
 * the row view once, when the holder is built. After that, each bind call only swaps the item the
 * layout reads from.
 */
package com.lanretro.rover.people.base.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.PeopleCommonItemFilterLevelBinding;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.item.BaseFilterLevelItem;

public class BaseFilterLevelHolder<T extends BaseFilterLevelItem<? extends ViewType>> extends BaseHolder<T> {

    protected final PeopleCommonItemFilterLevelBinding binding;

    public BaseFilterLevelHolder(@NonNull final ViewGroup viewGroup) {
        super(viewGroup);
        binding = PeopleCommonItemFilterLevelBinding.bind(viewGroup);
    }

    /**
     * Subclasses that override this must call it, because setting the item on the binding is what
     * refreshes the row.
     */
    @Override
    @CallSuper
    public void bind(@NonNull T item) {
        binding.setItem(item);
    }
}
