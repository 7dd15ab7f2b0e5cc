/*
 * Abstract binding for the guest-network name and password layout. It holds the name edit text,
 * the password input layout and a bindable GuestNetwork variable. The concrete subclass implements
 * setGuestNetwork to store the variable and schedule a rebind, and getGuestNetwork just returns
 * what was stored. The static inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component, and the root-less inflate variants build the layout
 * detached.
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
 * Binding for R.layout.fragment_guest_network_edit_name_password.
 */
public abstract class FragmentGuestNetworkEditNamePasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TextInputEditText networkName;
    @NonNull
    public final com.lanretro.rover.view.PasswordInputLayout passwordInputField;
    @Bindable
    protected com.lanretro.rover.settings.guestaccess.GuestNetwork mGuestNetwork;

    protected FragmentGuestNetworkEditNamePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.TextInputEditText networkName, com.lanretro.rover.view.PasswordInputLayout passwordInputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkName = networkName;
        this.passwordInputField = passwordInputField;
    }

    /**
     * Implementations must store the value and request a rebind so the name field follows the new
     * network.
     */
    public abstract void setGuestNetwork(@Nullable com.lanretro.rover.settings.guestaccess.GuestNetwork guestNetwork);

    @Nullable
    public com.lanretro.rover.settings.guestaccess.GuestNetwork getGuestNetwork() {
        // Returns the last value given to setGuestNetwork, which is null before any call.
        return mGuestNetwork;
    }

    @NonNull
    public static FragmentGuestNetworkEditNamePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuestNetworkEditNamePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the concrete binding class, which DataBindingUtil returns as this
        // type.
        return DataBindingUtil.<FragmentGuestNetworkEditNamePasswordBinding>inflate(inflater, R.layout.fragment_guest_network_edit_name_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuestNetworkEditNamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuestNetworkEditNamePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller adds the root
        // view.
        return DataBindingUtil.<FragmentGuestNetworkEditNamePasswordBinding>inflate(inflater, R.layout.fragment_guest_network_edit_name_password, null, false, bindingComponent);
    }

    public static FragmentGuestNetworkEditNamePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuestNetworkEditNamePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, because the cast relies on the binding class
        // chosen for that layout id.
        return (FragmentGuestNetworkEditNamePasswordBinding)bind(bindingComponent, view, R.layout.fragment_guest_network_edit_name_password);
    }
}
