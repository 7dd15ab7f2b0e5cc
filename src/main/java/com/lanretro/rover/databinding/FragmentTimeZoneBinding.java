/*
 * Gives a typed handle on the time-zone layout, whose one exposed view is a RecyclerView. The
 * static methods either inflate the layout or bind an existing view to it. Each overload without a
 * component forwards to one that takes the default component, and the final step always passes
 * this layout's id to DataBindingUtil.inflate or ViewDataBinding.bind. The subclass constructor
 * supplies the located view.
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
 * Binding for R.layout.fragment_time_zone.
 */
public abstract class FragmentTimeZoneBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView timezoneRecyclerView;

    /**
     * A subclass passes the view it found by id, and the view is kept in the final field.
     */
    protected FragmentTimeZoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView timezoneRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timezoneRecyclerView = timezoneRecyclerView;
    }

    @NonNull
    public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the full form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the binding is for the
        // new layout in both cases.
        return DataBindingUtil.<FragmentTimeZoneBinding>inflate(inflater, R.layout.fragment_time_zone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller gets a detached view and must add binding.getRoot()
        // to a container itself.
        return DataBindingUtil.<FragmentTimeZoneBinding>inflate(inflater, R.layout.fragment_time_zone, null, false, bindingComponent);
    }

    public static FragmentTimeZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTimeZoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a fragment_time_zone layout.
        return (FragmentTimeZoneBinding)bind(bindingComponent, view, R.layout.fragment_time_zone);
    }
}
