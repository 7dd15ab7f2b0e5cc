/*
 * Holds the PIN entry field and its title from the fragment_pin layout, and offers static inflate
 * and bind entry points for it. The overloads without a DataBindingComponent forward the default
 * component. So every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this
 * layout id.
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
 * Binding for R.layout.fragment_pin.
 */
public abstract class FragmentPinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText pinEntry;
    @NonNull
    public final android.widget.TextView pinTitle;

    /**
     * A subclass must pass the entry field before the title; both are stored once.
     */
    protected FragmentPinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.EditText pinEntry, android.widget.TextView pinTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinEntry = pinEntry;
        this.pinTitle = pinTitle;
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the result type, so no cast is needed here.
        return DataBindingUtil.<FragmentPinBinding>inflate(inflater, R.layout.fragment_pin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root is detached and has no parent layout params.
        return DataBindingUtil.<FragmentPinBinding>inflate(inflater, R.layout.fragment_pin, null, false, bindingComponent);
    }

    /**
     * view should be the root of an inflated fragment_pin layout, since bind looks up the binding
     * by this layout id.
     */
    public static FragmentPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPinBinding)bind(bindingComponent, view, R.layout.fragment_pin);
    }
}
