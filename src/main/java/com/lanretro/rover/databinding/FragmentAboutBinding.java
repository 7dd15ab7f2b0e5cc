/*
 * Gives typed access to the fragment_about layout: a progress bar and a RecyclerView, held in
 * final fields. Inflate and bind overloads end in DataBindingUtil or the base class's bind with
 * this layout, with DataBindingUtil's default component when none is passed.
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
 * Binding for R.layout.fragment_about.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar aboutUpdateProgressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Arguments come in the order progress bar then RecyclerView, matching the slots a subclass
     * takes them from; the local field count sizes the base class's observer slots.
     */
    protected FragmentAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar aboutUpdateProgressBar, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUpdateProgressBar = aboutUpdateProgressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new tree to the parent; false only uses the parent for the
        // root's layout params.
        return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the inflater drops the root element's XML layout params.
        return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, null, false, bindingComponent);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from this layout and casts the base class's result to this type.
        return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
    }
}
