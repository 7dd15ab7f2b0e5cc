/*
 * Gives the device-detail header layout a typed handle whose single public field is the deviceName
 * TextView, plus static ways to create it. The inflate overloads build a new view tree from
 * R.layout.view_holder_upnp_device_detail_header, and the bind overloads wrap a view already
 * inflated from it. Each short overload forwards to its longer form with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_holder_upnp_device_detail_header.
 */
public abstract class ViewHolderUpnpDeviceDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView deviceName;

    /**
     * Only a subclass can call this, after it has found the TextView; the field is final, so it
     * cannot be swapped later.
     */
    protected ViewHolderUpnpDeviceDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
    }

    @NonNull
    public static ViewHolderUpnpDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderUpnpDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is false, root still lends its layout parameters
        // to the new view.
        return DataBindingUtil.<ViewHolderUpnpDeviceDetailHeaderBinding>inflate(inflater, R.layout.view_holder_upnp_device_detail_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderUpnpDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderUpnpDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Behaves like the four-argument form with no parent and no attachment.
        return DataBindingUtil.<ViewHolderUpnpDeviceDetailHeaderBinding>inflate(inflater, R.layout.view_holder_upnp_device_detail_header, null, false, bindingComponent);
    }

    public static ViewHolderUpnpDeviceDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderUpnpDeviceDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the base bind pick the matching binding class before the cast.
        return (ViewHolderUpnpDeviceDetailHeaderBinding)bind(bindingComponent, view, R.layout.view_holder_upnp_device_detail_header);
    }
}
