/*
 * Inflates or attaches R.layout.view_holder_home_wifi_warning and returns it typed as this
 * binding. The rebind state lives in ViewHolderHomeWifiWarningBindingImpl. Each overload without a
 * DataBindingComponent forwards to its sibling with DataBindingUtil.getDefaultComponent(), so only
 * the overloads that take a component pass the layout ID on to the library. The class exposes no
 * view fields, so callers reach the views only through getRoot().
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
 * Binding for R.layout.view_holder_home_wifi_warning.
 */
public abstract class ViewHolderHomeWifiWarningBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the field count is the number of observable fields the
     * subclass tracks, and ViewHolderHomeWifiWarningBindingImpl passes 0.
     */
    protected ViewHolderHomeWifiWarningBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
     * called.
     */
    @NonNull
    public static ViewHolderHomeWifiWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies the row's layout params, and with attachToRoot true the row is also
     * added to root.
     */
    @NonNull
    public static ViewHolderHomeWifiWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewHolderHomeWifiWarningBinding>inflate(inflater, R.layout.view_holder_home_wifi_warning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderHomeWifiWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so layout_ attributes on the layout's root are ignored.
     */
    @NonNull
    public static ViewHolderHomeWifiWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewHolderHomeWifiWarningBinding>inflate(inflater, R.layout.view_holder_home_wifi_warning, null, false, bindingComponent);
    }

    public static ViewHolderHomeWifiWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast assumes the view came from this layout.
     */
    public static ViewHolderHomeWifiWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderHomeWifiWarningBinding)bind(bindingComponent, view, R.layout.view_holder_home_wifi_warning);
    }
}
