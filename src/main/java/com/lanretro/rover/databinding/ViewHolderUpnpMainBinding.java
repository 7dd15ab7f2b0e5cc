/*
 * Publishes the two SwitchCompat controls and the explanation TextView of
 * R.layout.view_holder_upnp_main as final fields, and provides static inflate and bind factories
 * for that layout. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the longer ones, which call DataBindingUtil.inflate or ViewDataBinding.bind and return the
 * result as this type.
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
 * Binding for R.layout.view_holder_upnp_main.
 */
public abstract class ViewHolderUpnpMainBinding extends ViewDataBinding {
    /**
     * The subclass casts the mapped view to SwitchCompat, so the layout must declare that class,
     * or a subclass of it, at this id.
     */
    @NonNull
    public final android.support.v7.widget.SwitchCompat upnpApproveSwitch;
    @NonNull
    public final android.support.v7.widget.SwitchCompat upnpEnableSwitch;
    @NonNull
    public final android.widget.TextView upnpExplanation;

    /**
     * Takes the approve switch, the enable switch and the explanation in that order; a subclass's
     * casts must follow the same order.
     */
    protected ViewHolderUpnpMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.SwitchCompat upnpApproveSwitch, android.support.v7.widget.SwitchCompat upnpEnableSwitch, android.widget.TextView upnpExplanation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upnpApproveSwitch = upnpApproveSwitch;
        this.upnpEnableSwitch = upnpEnableSwitch;
        this.upnpExplanation = upnpExplanation;
    }

    @NonNull
    public static ViewHolderUpnpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderUpnpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the view to root at once.
        return DataBindingUtil.<ViewHolderUpnpMainBinding>inflate(inflater, R.layout.view_holder_upnp_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderUpnpMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderUpnpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: no parent and no attachment.
        return DataBindingUtil.<ViewHolderUpnpMainBinding>inflate(inflater, R.layout.view_holder_upnp_main, null, false, bindingComponent);
    }

    public static ViewHolderUpnpMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderUpnpMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the layout id and the binding class have to
        // correspond.
        return (ViewHolderUpnpMainBinding)bind(bindingComponent, view, R.layout.view_holder_upnp_main);
    }
}
