/*
 * Abstract binding for the brightness layout that exposes an ImageView and a ListView as public
 * final fields. The implementation passes both views into the protected constructor. The static
 * inflate and bind overloads hand R.layout.fragment_brightness to DataBindingUtil and supply the
 * default component when none is given.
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
 * Binding for R.layout.fragment_brightness.
 */
public abstract class FragmentBrightnessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView brightnessImageCore;
    @NonNull
    public final android.widget.ListView listView;

    /**
     * The views are stored in the order the implementation passes them: slot 1 becomes
     * brightnessImageCore and slot 2 becomes listView.
     */
    protected FragmentBrightnessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView brightnessImageCore, android.widget.ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessImageCore = brightnessImageCore;
        this.listView = listView;
    }

    @NonNull
    public static FragmentBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, so every inflate path with a parent ends in a
        // single DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBrightnessBinding>inflate(inflater, R.layout.fragment_brightness, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached, with a null parent and attachToRoot false.
        return DataBindingUtil.<FragmentBrightnessBinding>inflate(inflater, R.layout.fragment_brightness, null, false, bindingComponent);
    }

    public static FragmentBrightnessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrightnessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This bind is the inherited static ViewDataBinding helper, not this class's two-argument
        // overload, because its arguments come in a different order.
        return (FragmentBrightnessBinding)bind(bindingComponent, view, R.layout.fragment_brightness);
    }
}
