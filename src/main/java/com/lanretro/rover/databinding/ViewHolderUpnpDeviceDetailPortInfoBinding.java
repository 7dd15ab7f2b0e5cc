/*
 * Holds the three TextViews of the port-info row (external port, internal port, protocol) as
 * public final fields, and supplies static factories for
 * R.layout.view_holder_upnp_device_detail_port_info. inflate creates a new view tree, with or
 * without a parent, and bind wraps a view inflated earlier. The overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate.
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
 * Binding for R.layout.view_holder_upnp_device_detail_port_info.
 */
public abstract class ViewHolderUpnpDeviceDetailPortInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView externalPort;
    @NonNull
    public final android.widget.TextView internalPort;
    @NonNull
    public final android.widget.TextView protocol;

    /**
     * The parameter order is externalPort, internalPort, protocol; a subclass must pass the views
     * in that order, however it numbered them.
     */
    protected ViewHolderUpnpDeviceDetailPortInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView externalPort, android.widget.TextView internalPort, android.widget.TextView protocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.externalPort = externalPort;
        this.internalPort = internalPort;
        this.protocol = protocol;
    }

    @NonNull
    public static ViewHolderUpnpDeviceDetailPortInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderUpnpDeviceDetailPortInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic type argument only fixes the return type; the actual binding class is chosen
        // from the layout id.
        return DataBindingUtil.<ViewHolderUpnpDeviceDetailPortInfoBinding>inflate(inflater, R.layout.view_holder_upnp_device_detail_port_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderUpnpDeviceDetailPortInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderUpnpDeviceDetailPortInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout parameters are not applied; the caller attaches
        // the view later.
        return DataBindingUtil.<ViewHolderUpnpDeviceDetailPortInfoBinding>inflate(inflater, R.layout.view_holder_upnp_device_detail_port_info, null, false, bindingComponent);
    }

    public static ViewHolderUpnpDeviceDetailPortInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderUpnpDeviceDetailPortInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view inflated elsewhere, for example by a plain LayoutInflater in an adapter.
        return (ViewHolderUpnpDeviceDetailPortInfoBinding)bind(bindingComponent, view, R.layout.view_holder_upnp_device_detail_port_info);
    }
}
