/*
 * Abstract binding for the header section layout. It holds the BaseHeaderSectionItem being shown
 * and the single title view, and offers static inflate and bind entry points that all resolve to
 * people_common_item_header_section through DataBindingUtil. A concrete subclass implements
 * setItem and writes the title.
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
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.people.base.item.BaseHeaderSectionItem;

public abstract class PeopleCommonItemHeaderSectionBinding extends ViewDataBinding {
    @Bindable
    protected BaseHeaderSectionItem mItem;

    @NonNull
    public final TextView peopleCommonItemHeaderSectionTitle;

    /**
     * The title view is located by the subclass from the inflated tree before it reaches this
     * constructor.
     */
    protected PeopleCommonItemHeaderSectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView peopleCommonItemHeaderSectionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.peopleCommonItemHeaderSectionTitle = peopleCommonItemHeaderSectionTitle;
    }
    /**
     * The subclass is expected to store the item and schedule a rebind rather than update the view
     * at once.
     */
    public abstract void setItem(@Nullable BaseHeaderSectionItem Item);

    @Nullable
    public BaseHeaderSectionItem getItem() {
        return mItem;
    }

    @NonNull
    public static PeopleCommonItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeopleCommonItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PeopleCommonItemHeaderSectionBinding>inflate(inflater, R.layout.people_common_item_header_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PeopleCommonItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root is never attached and the caller must
     * add it to a view tree.
     */
    @NonNull
    public static PeopleCommonItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PeopleCommonItemHeaderSectionBinding>inflate(inflater, R.layout.people_common_item_header_section, null, false, bindingComponent);
    }
    public static PeopleCommonItemHeaderSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from people_common_item_header_section.
     */
    public static PeopleCommonItemHeaderSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PeopleCommonItemHeaderSectionBinding)bind(bindingComponent, view, R.layout.people_common_item_header_section);
    }
}
