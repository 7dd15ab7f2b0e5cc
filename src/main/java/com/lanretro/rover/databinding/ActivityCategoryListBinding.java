/*
 * Holds a typed reference to the RecyclerView of activity_category_list, and offers static inflate
 * and bind factories that go through DataBindingUtil. Overloads without a DataBindingComponent
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. The concrete subclass
 * finds the RecyclerView and passes it to the protected constructor.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.activity_category_list.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
    /**
     * Final reference to the RecyclerView with ID recycler_view; callers attach an adapter and
     * layout manager to it directly.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * ActivityCategoryListBindingImpl passes 0 for _localFieldCount because no fields are
     * observed.
     */
    protected ActivityCategoryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root only provides layout parameters unless attachToRoot is true, in which case the
        // inflated view is added to it.
        return DataBindingUtil.<ActivityCategoryListBinding>inflate(inflater, R.layout.activity_category_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result has no parent. An activity typically passes getRoot() to setContentView.
        return DataBindingUtil.<ActivityCategoryListBinding>inflate(inflater, R.layout.activity_category_list, null, false, bindingComponent);
    }

    public static ActivityCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only when view is the root of an activity_category_list inflation; the cast
        // assumes that layout.
        return (ActivityCategoryListBinding)bind(bindingComponent, view, R.layout.activity_category_list);
    }
}
