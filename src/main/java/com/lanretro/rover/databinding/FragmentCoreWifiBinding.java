/*
 * Abstract binding type for the fragment_core_wifi layout that exposes its RecyclerView to
 * callers. Every static inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_core_wifi. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. The bind overloads attach to a view already
 * inflated from that layout and cast the resulting ViewDataBinding to this type.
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
 * Binding for R.layout.fragment_core_wifi.
 */
public abstract class FragmentCoreWifiBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view that the subclass mapped, and final afterwards.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
     * observes no fields.
     */
    protected FragmentCoreWifiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentCoreWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoreWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated into root only when attachToRoot is true; otherwise root is used
        // just for layout parameters.
        return DataBindingUtil.<FragmentCoreWifiBinding>inflate(inflater, R.layout.fragment_core_wifi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCoreWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoreWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<FragmentCoreWifiBinding>inflate(inflater, R.layout.fragment_core_wifi, null, false, bindingComponent);
    }

    public static FragmentCoreWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoreWifiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks ViewDataBinding.bind to build the binding for this view under
        // R.layout.fragment_core_wifi, then narrows the result to this type.
        return (FragmentCoreWifiBinding)bind(bindingComponent, view, R.layout.fragment_core_wifi);
    }
}
