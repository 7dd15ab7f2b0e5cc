/*
 * Gives a typed handle on the UPnP device detail layout, whose one exposed view is a RecyclerView
 * kept in a final field. The four inflate overloads and two bind overloads reduce to
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout's id. Where the caller passes
 * no component, the default one is used. The concrete subclass finds the list by id and passes it
 * to the protected constructor.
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
 * Binding for R.layout.fragment_upnp_device_detail.
 */
public abstract class FragmentUpnpDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Only subclasses call this, passing the local field count through to ViewDataBinding and the
     * list into the field.
     */
    protected FragmentUpnpDeviceDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentUpnpDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the full overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpnpDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null only if attachToRoot is false, since there would be nothing to attach
        // to.
        return DataBindingUtil.<FragmentUpnpDeviceDetailBinding>inflate(inflater, R.layout.fragment_upnp_device_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUpnpDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpnpDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: with no parent, the view has no parent-derived layout params until
        // the caller adds it.
        return DataBindingUtil.<FragmentUpnpDeviceDetailBinding>inflate(inflater, R.layout.fragment_upnp_device_detail, null, false, bindingComponent);
    }

    public static FragmentUpnpDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpnpDeviceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of a fragment_upnp_device_detail layout.
        return (FragmentUpnpDeviceDetailBinding)bind(bindingComponent, view, R.layout.fragment_upnp_device_detail);
    }
}
