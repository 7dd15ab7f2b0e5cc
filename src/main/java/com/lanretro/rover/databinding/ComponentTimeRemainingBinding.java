/*
 * Declares the component_time_remaining binding: three view handles, one bindable guest-network
 * property, and static ways to inflate the layout or attach to an inflated view. The property is
 * stored in mGuestNetwork, but only a subclass can set it, through the abstract setGuestNetwork,
 * which is where the view update starts; getGuestNetwork just returns the stored value. Inflate
 * overloads end in DataBindingUtil.inflate with R.layout.component_time_remaining. Bind overloads
 * end in ViewDataBinding.bind with that id, and forms without a component use the default.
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
 * Binding for R.layout.component_time_remaining.
 */
public abstract class ComponentTimeRemainingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView remainingTitle;
    @NonNull
    public final android.widget.TextView remainingValue;
    /**
     * This is the layout's root, filled from slot 0 in the subclass and exposed as a public field.
     */
    @NonNull
    public final android.widget.RelativeLayout viewWrapper;
    @Bindable
    protected com.lanretro.rover.settings.guestaccess.GuestNetwork mGuestNetwork;

    protected ComponentTimeRemainingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView remainingTitle, android.widget.TextView remainingValue, android.widget.RelativeLayout viewWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remainingTitle = remainingTitle;
        this.remainingValue = remainingValue;
        this.viewWrapper = viewWrapper;
    }

    /**
     * Abstract because setting the network must also register for its changes and schedule a
     * rebind, which the subclass does.
     */
    public abstract void setGuestNetwork(@Nullable com.lanretro.rover.settings.guestaccess.GuestNetwork guestNetwork);

    @Nullable
    public com.lanretro.rover.settings.guestaccess.GuestNetwork getGuestNetwork() {
        // Returns null until a network has been set.
        return mGuestNetwork;
    }

    @NonNull
    public static ComponentTimeRemainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentTimeRemainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ComponentTimeRemainingBinding>inflate(inflater, R.layout.component_time_remaining, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentTimeRemainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentTimeRemainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ComponentTimeRemainingBinding>inflate(inflater, R.layout.component_time_remaining, null, false, bindingComponent);
    }

    public static ComponentTimeRemainingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentTimeRemainingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ComponentTimeRemainingBinding)bind(bindingComponent, view, R.layout.component_time_remaining);
    }
}
