/*
 * Declares typed handles for the port forwarding edit layout and the static entry points that
 * create or attach a binding for it. The inflate and bind overloads without a component fill in
 * the library's default DataBindingComponent. They then go through DataBindingUtil with
 * R.layout.fragment_port_forwarding_edit, which yields a concrete subclass whose constructor
 * supplies these fields. The two section headers are themselves bindings of an included layout.
 * The constructor registers them as contained bindings so they take part in this binding's
 * rebinds.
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
 * Binding for R.layout.fragment_port_forwarding_edit.
 */
public abstract class FragmentPortForwardingEditBinding extends ViewDataBinding {
    /**
     * This is a binding of the included section title layout rather than a plain view, so its
     * inner views are reached through its own fields.
     */
    @NonNull
    public final com.lanretro.rover.databinding.ViewHolderSectionTitleBinding headerPort;
    @NonNull
    public final com.lanretro.rover.databinding.ViewHolderSectionTitleBinding headerProtocol;
    @NonNull
    public final android.widget.EditText portForwardEditExternalPort;
    @NonNull
    public final android.widget.EditText portForwardEditInternalPort;
    @NonNull
    public final android.widget.ListView portForwardEditListView;
    @NonNull
    public final android.widget.EditText portForwardEditName;

    /**
     * Headers come first and the remaining parameters follow in field order, not in the order of
     * the subclass's view slots.
     */
    protected FragmentPortForwardingEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.rover.databinding.ViewHolderSectionTitleBinding headerPort, com.lanretro.rover.databinding.ViewHolderSectionTitleBinding headerProtocol, android.widget.EditText portForwardEditExternalPort, android.widget.EditText portForwardEditInternalPort, android.widget.ListView portForwardEditListView, android.widget.EditText portForwardEditName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPort = headerPort;
        // Links the included binding to this one so that a rebind it requests is routed through
        // this binding. headerProtocol gets the same treatment two lines below.
        setContainedBinding(this.headerPort);
        this.headerProtocol = headerProtocol;
        setContainedBinding(this.headerProtocol);
        this.portForwardEditExternalPort = portForwardEditExternalPort;
        this.portForwardEditInternalPort = portForwardEditInternalPort;
        this.portForwardEditListView = portForwardEditListView;
        this.portForwardEditName = portForwardEditName;
    }

    @NonNull
    public static FragmentPortForwardingEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPortForwardingEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root, but the returned binding
        // still covers only the inflated layout.
        return DataBindingUtil.<FragmentPortForwardingEditBinding>inflate(inflater, R.layout.fragment_port_forwarding_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPortForwardingEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component, like the three-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPortForwardingEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned tree is detached and
        // gets no layout params from a parent.
        return DataBindingUtil.<FragmentPortForwardingEditBinding>inflate(inflater, R.layout.fragment_port_forwarding_edit, null, false, bindingComponent);
    }

    public static FragmentPortForwardingEditBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPortForwardingEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library picks the binding class by layout id, and the cast expects this type.
        return (FragmentPortForwardingEditBinding)bind(bindingComponent, view, R.layout.fragment_port_forwarding_edit);
    }
}
