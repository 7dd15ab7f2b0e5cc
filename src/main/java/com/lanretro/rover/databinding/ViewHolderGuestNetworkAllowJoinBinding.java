/*
 * Exposes the one switch of the guest-network allow-join row and the static methods that inflate
 * or attach view_holder_guest_network_allow_join. The overloads that take no binding component
 * pass DataBindingUtil's default one. Every creation path therefore ends in the four-argument
 * inflate or the two-argument bind, which name the layout. The subclass locates the switch and
 * passes it to the protected constructor. Its state is not bound to any data, so callers set and
 * read it directly.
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
 * Binding for R.layout.view_holder_guest_network_allow_join.
 */
public abstract class ViewHolderGuestNetworkAllowJoinBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.SwitchCompat joinGuestNetworkSwitch;

    /**
     * Stores the switch located by the subclass; the local field count goes unchanged to
     * ViewDataBinding.
     */
    protected ViewHolderGuestNetworkAllowJoinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.SwitchCompat joinGuestNetworkSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinGuestNetworkSwitch = joinGuestNetworkSwitch;
    }

    @NonNull
    public static ViewHolderGuestNetworkAllowJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderGuestNetworkAllowJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewHolderGuestNetworkAllowJoinBinding>inflate(inflater, R.layout.view_holder_guest_network_allow_join, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderGuestNetworkAllowJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderGuestNetworkAllowJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; the caller must add the returned root.
        return DataBindingUtil.<ViewHolderGuestNetworkAllowJoinBinding>inflate(inflater, R.layout.view_holder_guest_network_allow_join, null, false, bindingComponent);
    }

    public static ViewHolderGuestNetworkAllowJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of this layout, because the result is cast to this binding type.
     */
    public static ViewHolderGuestNetworkAllowJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderGuestNetworkAllowJoinBinding)bind(bindingComponent, view, R.layout.view_holder_guest_network_allow_join);
    }
}
