/*
 * Abstract binding for the filter-level row layout. It holds the BaseFilterLevelItem being shown
 * and four view references, and offers static inflate and bind entry points that all resolve to
 * the people_common_item_filter_level layout through DataBindingUtil. The concrete subclass
 * supplies setItem and the code that writes the views.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.people.base.item.BaseFilterLevelItem;

public abstract class PeopleCommonItemFilterLevelBinding extends ViewDataBinding {
    @Bindable
    protected BaseFilterLevelItem mItem;

    @NonNull
    public final RelativeLayout peopleCommonItemFilterLevelContainer;
    @NonNull
    public final TextView peopleCommonItemFilterLevelSubTitle1;
    @NonNull
    public final TextView peopleCommonItemFilterLevelSubTitle2;
    @NonNull
    public final TextView peopleCommonItemFilterLevelTitle;

    /**
     * localFieldCount tells the base class how many observables the subclass may register; the
     * views arrive already located by the subclass from the inflated tree.
     */
    protected PeopleCommonItemFilterLevelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout peopleCommonItemFilterLevelContainer, TextView peopleCommonItemFilterLevelSubTitle1, TextView peopleCommonItemFilterLevelSubTitle2, TextView peopleCommonItemFilterLevelTitle) {
        super(bindingComponent, root, localFieldCount);
        this.peopleCommonItemFilterLevelContainer = peopleCommonItemFilterLevelContainer;
        this.peopleCommonItemFilterLevelSubTitle1 = peopleCommonItemFilterLevelSubTitle1;
        this.peopleCommonItemFilterLevelSubTitle2 = peopleCommonItemFilterLevelSubTitle2;
        this.peopleCommonItemFilterLevelTitle = peopleCommonItemFilterLevelTitle;
    }
    /**
     * The subclass stores the item and schedules a rebind, so the views change later, not during
     * this call.
     */
    public abstract void setItem(@Nullable BaseFilterLevelItem Item);

    @Nullable
    public BaseFilterLevelItem getItem() {
        return mItem;
    }

    /**
     * Same as the four-argument form, using DataBindingUtil's default DataBindingComponent.
     */
    @NonNull
    public static PeopleCommonItemFilterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeopleCommonItemFilterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PeopleCommonItemFilterLevelBinding>inflate(inflater, R.layout.people_common_item_filter_level, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PeopleCommonItemFilterLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
     * itself.
     */
    @NonNull
    public static PeopleCommonItemFilterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PeopleCommonItemFilterLevelBinding>inflate(inflater, R.layout.people_common_item_filter_level, null, false, bindingComponent);
    }
    public static PeopleCommonItemFilterLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout; the cast assumes the view came from
     * people_common_item_filter_level.
     */
    public static PeopleCommonItemFilterLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PeopleCommonItemFilterLevelBinding)bind(bindingComponent, view, R.layout.people_common_item_filter_level);
    }
}
