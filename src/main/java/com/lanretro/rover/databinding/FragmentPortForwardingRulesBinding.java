/*
 * Holds typed references to the port forwarding rules layout's empty-state container, its
 * RecyclerView and its add button. It also offers static factories that inflate or bind that
 * layout. Each overload without a component uses the library default. All forms go through
 * DataBindingUtil with R.layout.fragment_port_forwarding_rules, which builds the concrete subclass
 * that fills these fields.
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
 * Binding for R.layout.fragment_port_forwarding_rules.
 */
public abstract class FragmentPortForwardingRulesBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; nothing in this class changes its visibility.
     */
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.support.v7.widget.RecyclerView portForwardRulesList;
    @NonNull
    public final android.widget.Button portForwardRulesNoneAddButton;

    /**
     * Parameters follow alphabetical field order, so the subclass passes its slots 1, 3, 2.
     */
    protected FragmentPortForwardingRulesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyView, android.support.v7.widget.RecyclerView portForwardRulesList, android.widget.Button portForwardRulesNoneAddButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.portForwardRulesList = portForwardRulesList;
        this.portForwardRulesNoneAddButton = portForwardRulesNoneAddButton;
    }

    @NonNull
    public static FragmentPortForwardingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPortForwardingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root, yet the binding returned is for the
        // inflated layout, not for root.
        return DataBindingUtil.<FragmentPortForwardingRulesBinding>inflate(inflater, R.layout.fragment_port_forwarding_rules, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPortForwardingRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPortForwardingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root comes back detached.
        return DataBindingUtil.<FragmentPortForwardingRulesBinding>inflate(inflater, R.layout.fragment_port_forwarding_rules, null, false, bindingComponent);
    }

    public static FragmentPortForwardingRulesBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPortForwardingRulesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library chooses the binding class by layout id, and the cast assumes it is this
        // type.
        return (FragmentPortForwardingRulesBinding)bind(bindingComponent, view, R.layout.fragment_port_forwarding_rules);
    }
}
