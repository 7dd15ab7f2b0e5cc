/*
 * Shows a time item in a list row through the common time binding. The binding is built once from
 * the row's view group, and each bind call passes it the new item.
 */
package com.lanretro.rover.people.base.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.PeopleCommonItemTimeBinding;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.item.BaseTimeItem;

public class BaseTimeHolder<T extends BaseTimeItem<? extends ViewType>> extends BaseHolder<T> {
    protected final PeopleCommonItemTimeBinding binding;

    public BaseTimeHolder(@NonNull final ViewGroup viewGroup) {
        super(viewGroup);
        binding = PeopleCommonItemTimeBinding.bind(viewGroup);
    }

    /**
     * Overrides must call this to keep the binding's item current.
     */
    @Override
    @CallSuper
    public void bind(@NonNull T item) {
        binding.setItem(item);
    }
}
