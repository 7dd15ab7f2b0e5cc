/*
 * Gives typed access to the binding of the port-forwarding rule row, exposing its name and
 * description TextViews as public final fields. The binding has no item variable, so callers write
 * to the two text views directly. Short inflate and bind overloads fill in the default
 * DataBindingComponent and forward to the fuller ones. The inflate pair relies on the type
 * argument of DataBindingUtil.inflate instead of a cast, while bind casts the base class result.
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
 * Binding for R.layout.port_forwarding_rules_item_layout.
 */
public abstract class PortForwardingRulesItemLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass passes, and never bound to data by
     * this class.
     */
    @NonNull
    public final android.widget.TextView portForwardRuleItemDescription;
    /**
     * Has the same lifetime as the description view: set once and read by callers.
     */
    @NonNull
    public final android.widget.TextView portForwardRuleItemName;

    /**
     * Passes the local field count to ViewDataBinding and keeps the two text views for callers.
     */
    protected PortForwardingRulesItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView portForwardRuleItemDescription, android.widget.TextView portForwardRuleItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portForwardRuleItemDescription = portForwardRuleItemDescription;
        this.portForwardRuleItemName = portForwardRuleItemName;
    }

    @NonNull
    public static PortForwardingRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PortForwardingRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, root only shapes
        // its layout parameters and the caller adds the row.
        return DataBindingUtil.<PortForwardingRulesItemLayoutBinding>inflate(inflater, R.layout.port_forwarding_rules_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PortForwardingRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PortForwardingRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the row comes back detached.
        return DataBindingUtil.<PortForwardingRulesItemLayoutBinding>inflate(inflater, R.layout.port_forwarding_rules_item_layout, null, false, bindingComponent);
    }

    public static PortForwardingRulesItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PortForwardingRulesItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the base class which binding to build for a row that is already
        // inflated; its result is cast to this type.
        return (PortForwardingRulesItemLayoutBinding)bind(bindingComponent, view, R.layout.port_forwarding_rules_item_layout);
    }
}
