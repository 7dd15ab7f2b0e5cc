/*
 * Declares the guest-network enable row's switch and title views, the GuestNetwork the row shows,
 * and the static methods that inflate or attach the layout. mGuestNetwork is @Bindable and
 * protected, so the subclass's setGuestNetwork can store it and report a change under its property
 * id. getGuestNetwork just returns whatever was last stored there. Overloads without a component
 * use DataBindingUtil's default component and forward to the ones that name
 * view_holder_guest_network_enable.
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

import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_guest_network_enable.
 */
public abstract class ViewHolderGuestNetworkEnableBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.SwitchCompat enableSwitch;
    @NonNull
    public final android.widget.TextView enableTitle;
    /**
     * null until a network is set.
     */
    @Bindable
    protected com.lanretro.rover.settings.guestaccess.GuestNetwork mGuestNetwork;

    protected ViewHolderGuestNetworkEnableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.SwitchCompat enableSwitch, android.widget.TextView enableTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableSwitch = enableSwitch;
        this.enableTitle = enableTitle;
    }

    /**
     * null is allowed. getGuestNetwork reads mGuestNetwork, so an implementation must store the
     * value there for the getter to return it.
     */
    public abstract void setGuestNetwork(@Nullable com.lanretro.rover.settings.guestaccess.GuestNetwork guestNetwork);

    @Nullable
    public com.lanretro.rover.settings.guestaccess.GuestNetwork getGuestNetwork() {
        return mGuestNetwork;
    }

    @NonNull
    public static ViewHolderGuestNetworkEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderGuestNetworkEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the row is
        // added to it.
        return DataBindingUtil.<ViewHolderGuestNetworkEnableBinding>inflate(inflater, R.layout.view_holder_guest_network_enable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderGuestNetworkEnableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderGuestNetworkEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view.
        return DataBindingUtil.<ViewHolderGuestNetworkEnableBinding>inflate(inflater, R.layout.view_holder_guest_network_enable, null, false, bindingComponent);
    }

    public static ViewHolderGuestNetworkEnableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated view_holder_guest_network_enable layout, since the
     * result is cast to this type.
     */
    public static ViewHolderGuestNetworkEnableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderGuestNetworkEnableBinding)bind(bindingComponent, view, R.layout.view_holder_guest_network_enable);
    }
}
