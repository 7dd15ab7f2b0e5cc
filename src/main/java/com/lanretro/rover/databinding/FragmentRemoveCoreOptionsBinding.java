/*
 * Provides typed handles to the two LinearLayout rows of the remove core options layout. It also
 * offers static entry points that inflate that layout or bind a view inflated from it. Each short
 * overload fills in the default DataBindingComponent. Each long one calls DataBindingUtil with
 * R.layout.fragment_remove_core_options, which instantiates the concrete subclass that passes the
 * rows in.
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
 * Binding for R.layout.fragment_remove_core_options.
 */
public abstract class FragmentRemoveCoreOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout resetDeleteNetworkLayout;
    @NonNull
    public final android.widget.LinearLayout resetErasePersonalDataLayout;

    /**
     * resetDeleteNetworkLayout comes first, then resetErasePersonalDataLayout, matching slots 1
     * and 2 in the subclass.
     */
    protected FragmentRemoveCoreOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout resetDeleteNetworkLayout, android.widget.LinearLayout resetErasePersonalDataLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetDeleteNetworkLayout = resetDeleteNetworkLayout;
        this.resetErasePersonalDataLayout = resetErasePersonalDataLayout;
    }

    @NonNull
    public static FragmentRemoveCoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRemoveCoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root, but the binding covers only the
        // inflated layout.
        return DataBindingUtil.<FragmentRemoveCoreOptionsBinding>inflate(inflater, R.layout.fragment_remove_core_options, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRemoveCoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRemoveCoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is detached.
        return DataBindingUtil.<FragmentRemoveCoreOptionsBinding>inflate(inflater, R.layout.fragment_remove_core_options, null, false, bindingComponent);
    }

    public static FragmentRemoveCoreOptionsBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRemoveCoreOptionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the library to map this layout id to this binding type.
        return (FragmentRemoveCoreOptionsBinding)bind(bindingComponent, view, R.layout.fragment_remove_core_options);
    }
}
