/*
 * Gives typed access to the fragment_wireless layout, exposing its RecyclerView as a final field.
 * The inflate overloads differ only in parent, attach flag and component. Each of them calls
 * DataBindingUtil.inflate with R.layout.fragment_wireless, and the default component is filled in
 * where none is given. The bind overloads wrap an inflated view tree. The RecyclerView reaches the
 * constructor from FragmentWirelessBindingImpl, which finds it by id.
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
 * Binding for R.layout.fragment_wireless.
 */
public abstract class FragmentWirelessBinding extends ViewDataBinding {
    /**
     * Fixed for the binding's life. Callers attach the adapter and layout manager, because the
     * binding sets neither.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is 0 from the subclass, so no observable fields are watched.
     */
    protected FragmentWirelessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only gives layout parameters and the view is left
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWirelessBinding>inflate(inflater, R.layout.fragment_wireless, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached and the root's layout parameters are not
        // resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWirelessBinding>inflate(inflater, R.layout.fragment_wireless, null, false, bindingComponent);
    }

    public static FragmentWirelessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWirelessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view inflated from fragment_wireless; another layout yields a different
        // binding type and the cast fails.
        return (FragmentWirelessBinding)bind(bindingComponent, view, R.layout.fragment_wireless);
    }
}
