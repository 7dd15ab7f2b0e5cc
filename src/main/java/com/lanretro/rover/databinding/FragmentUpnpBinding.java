/*
 * Gives a typed handle on the UPnP layout, whose one exposed view is a RecyclerView. The inflate
 * overloads reach DataBindingUtil.inflate and the bind overloads reach ViewDataBinding.bind, each
 * with this layout's id. Where the caller gives no component, the default one is filled in. The
 * concrete binding that comes back has already found the list and passed it to the constructor
 * here.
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
 * Binding for R.layout.fragment_upnp.
 */
public abstract class FragmentUpnpBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView upnpRecyclerView;

    /**
     * The subclass hands in the list it found by id, and the list is stored in the final field.
     */
    protected FragmentUpnpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView upnpRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upnpRecyclerView = upnpRecyclerView;
    }

    @NonNull
    public static FragmentUpnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, root receives the inflated view; the binding is still for the
        // inflated layout.
        return DataBindingUtil.<FragmentUpnpBinding>inflate(inflater, R.layout.fragment_upnp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUpnpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with a null parent and no attach, so the caller gets a detached view and
        // adds binding.getRoot() itself.
        return DataBindingUtil.<FragmentUpnpBinding>inflate(inflater, R.layout.fragment_upnp, null, false, bindingComponent);
    }

    public static FragmentUpnpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpnpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is only valid when view came from fragment_upnp.
        return (FragmentUpnpBinding)bind(bindingComponent, view, R.layout.fragment_upnp);
    }
}
