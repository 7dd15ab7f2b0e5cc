/*
 * Holds the typed view of the enable-Bluetooth layout, which is just its dismiss button, plus
 * static factories. These create a binding either by inflating that layout or by attaching to a
 * view that is already inflated. Each overload without a DataBindingComponent passes
 * DataBindingUtil's default component to its fuller twin. Every path therefore ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id.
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
 * Binding for R.layout.fragment_on_boarding_enable_bluetooth.
 */
public abstract class FragmentOnBoardingEnableBluetoothBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view found for the dismiss_button id.
     */
    @NonNull
    public final com.lanretro.android.fonticon.FontIconButton dismissButton;

    /**
     * _localFieldCount is the number of observed slots; the implementation passes 0, since nothing
     * in this layout is watched.
     */
    protected FragmentOnBoardingEnableBluetoothBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconButton dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
    }

    @NonNull
    public static FragmentOnBoardingEnableBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnBoardingEnableBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated tree
        // is not added to it.
        return DataBindingUtil.<FragmentOnBoardingEnableBluetoothBinding>inflate(inflater, R.layout.fragment_on_boarding_enable_bluetooth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOnBoardingEnableBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnBoardingEnableBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent at all, so the root gets no layout parameters from a container
        // and is not attached.
        return DataBindingUtil.<FragmentOnBoardingEnableBluetoothBinding>inflate(inflater, R.layout.fragment_on_boarding_enable_bluetooth, null, false, bindingComponent);
    }

    public static FragmentOnBoardingEnableBluetoothBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingEnableBluetoothBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the binding lookup choose the implementation class for this view's
        // tree.
        return (FragmentOnBoardingEnableBluetoothBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_enable_bluetooth);
    }
}
