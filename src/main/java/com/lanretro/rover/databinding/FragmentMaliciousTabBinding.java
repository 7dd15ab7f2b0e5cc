/*
 * Exposes fragment_malicious_tab as typed fields: a ViewPager, a MaliciousTabLayout and the
 * binding of an included device_list_item_device layout. Instances come from the inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind on an existing view.
 * The default DataBindingComponent is filled in where none is given. The included binding is
 * registered as contained during construction, which ties its rebinding to this binding.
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
 * Binding for R.layout.fragment_malicious_tab.
 */
public abstract class FragmentMaliciousTabBinding extends ViewDataBinding {
    @NonNull
    public final com.lanretro.rover.databinding.DeviceListItemDeviceBinding device;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final com.lanretro.rover.settings.security.malicious.MaliciousTabLayout tabs;

    protected FragmentMaliciousTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.rover.databinding.DeviceListItemDeviceBinding device, android.support.v4.view.ViewPager pager, com.lanretro.rover.settings.security.malicious.MaliciousTabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.device = device;
        // Registers the device binding right after assigning it, so the child knows this binding
        // contains it and routes its rebind requests here.
        setContainedBinding(this.device);
        this.pager = pager;
        this.tabs = tabs;
    }

    @NonNull
    public static FragmentMaliciousTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaliciousTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root; the included device layout is inflated
        // as part of the same hierarchy.
        return DataBindingUtil.<FragmentMaliciousTabBinding>inflate(inflater, R.layout.fragment_malicious_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMaliciousTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaliciousTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMaliciousTabBinding>inflate(inflater, R.layout.fragment_malicious_tab, null, false, bindingComponent);
    }

    public static FragmentMaliciousTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMaliciousTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_malicious_tab inflation, since the base lookup
        // result is cast to this type.
        return (FragmentMaliciousTabBinding)bind(bindingComponent, view, R.layout.fragment_malicious_tab);
    }
}
