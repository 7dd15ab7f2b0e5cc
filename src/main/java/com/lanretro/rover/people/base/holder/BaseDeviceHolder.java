/*
 * Binds a device item to its list row through the common device data binding. The binding is
 * created once, in the constructor, from the row's view group. Each bind call then hands the
 * binding the next item.
 */
package com.lanretro.rover.people.base.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.PeopleCommonItemDeviceBinding;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.item.BaseDeviceItem;

public class BaseDeviceHolder<T extends BaseDeviceItem<? extends ViewType>> extends BaseHolder<T>{
    protected final PeopleCommonItemDeviceBinding binding;

    public BaseDeviceHolder(@NonNull final ViewGroup viewGroup) {
        super(viewGroup);
        binding = PeopleCommonItemDeviceBinding.bind(viewGroup);
    }

    /**
     * Subclasses that override this must call it, or the row keeps showing the previous item.
     */
    @Override
    @CallSuper
    public void bind(@NonNull T item) {
        binding.setItem(item);
    }
}
