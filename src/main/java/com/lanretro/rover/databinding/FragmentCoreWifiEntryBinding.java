/*
 * Abstract binding type for fragment_core_wifi_entry that exposes the two TextViews entryTitle and
 * entryValue. Both fields are filled once by the constructor from views the subclass mapped. The
 * inflate overloads resolve a missing DataBindingComponent to the default one and then call
 * DataBindingUtil.inflate with R.layout.fragment_core_wifi_entry. The bind overloads wrap a view
 * already inflated from that layout.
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
 * Binding for R.layout.fragment_core_wifi_entry.
 */
public abstract class FragmentCoreWifiEntryBinding extends ViewDataBinding {
    /**
     * Holds the view mapped under the id entry_title; it is final, so callers change its content
     * but never replace it.
     */
    @NonNull
    public final android.widget.TextView entryTitle;
    @NonNull
    public final android.widget.TextView entryValue;

    /**
     * The argument order matters: the subclass passes entryTitle before entryValue, matching slots
     * 1 and 2 of its mapped array.
     */
    protected FragmentCoreWifiEntryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView entryTitle, android.widget.TextView entryValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entryTitle = entryTitle;
        this.entryValue = entryValue;
    }

    @NonNull
    public static FragmentCoreWifiEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoreWifiEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both the parent and the attach flag go unchanged to DataBindingUtil.inflate; with
        // attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.<FragmentCoreWifiEntryBinding>inflate(inflater, R.layout.fragment_core_wifi_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCoreWifiEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoreWifiEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout parameters from the XML are not resolved against
        // any container.
        return DataBindingUtil.<FragmentCoreWifiEntryBinding>inflate(inflater, R.layout.fragment_core_wifi_entry, null, false, bindingComponent);
    }

    public static FragmentCoreWifiEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoreWifiEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the ViewDataBinding built for this view and R.layout.fragment_core_wifi_entry.
        return (FragmentCoreWifiEntryBinding)bind(bindingComponent, view, R.layout.fragment_core_wifi_entry);
    }
}
