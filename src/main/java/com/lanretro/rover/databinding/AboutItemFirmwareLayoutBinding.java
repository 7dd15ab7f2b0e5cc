/*
 * Exposes typed references to the five views of the about_item_firmware_layout layout, and offers
 * static factories that inflate or bind that layout through the Android Data Binding library's
 * DataBindingUtil. The inflate and bind overloads that take no DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. The
 * two-argument inflate inflates with no parent and does not attach the result. The views reach the
 * fields through the protected constructor, which the concrete subclass calls after it has located
 * them by ID.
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
 * Binding for R.layout.about_item_firmware_layout.
 */
public abstract class AboutItemFirmwareLayoutBinding extends ViewDataBinding {
    /**
     * The five view fields are final and set once in the constructor, so each refers to the same
     * view for as long as the binding exists.
     */
    @NonNull
    public final android.widget.TextView firmwareInstallingText;
    @NonNull
    public final android.widget.TextView tvAboutKey;
    @NonNull
    public final android.widget.TextView tvAboutValue;
    @NonNull
    public final android.widget.TextView tvAboutValueSub;
    @NonNull
    public final android.widget.Button updateFirmwareButton;

    /**
     * _localFieldCount goes straight to ViewDataBinding; AboutItemFirmwareLayoutBindingImpl passes
     * 0 because this layout observes no fields.
     */
    protected AboutItemFirmwareLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView firmwareInstallingText, android.widget.TextView tvAboutKey, android.widget.TextView tvAboutValue, android.widget.TextView tvAboutValueSub, android.widget.Button updateFirmwareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firmwareInstallingText = firmwareInstallingText;
        this.tvAboutKey = tvAboutKey;
        this.tvAboutValue = tvAboutValue;
        this.tvAboutValueSub = tvAboutValueSub;
        this.updateFirmwareButton = updateFirmwareButton;
    }

    @NonNull
    public static AboutItemFirmwareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutItemFirmwareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, LayoutInflater uses root only to build
        // layout parameters and leaves the inflated view detached.
        return DataBindingUtil.<AboutItemFirmwareLayoutBinding>inflate(inflater, R.layout.about_item_firmware_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutItemFirmwareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutItemFirmwareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a binding whose root is in no hierarchy, so
        // the caller must add getRoot() to the screen itself.
        return DataBindingUtil.<AboutItemFirmwareLayoutBinding>inflate(inflater, R.layout.about_item_firmware_layout, null, false, bindingComponent);
    }

    public static AboutItemFirmwareLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutItemFirmwareLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from about_item_firmware_layout; a view from
        // another layout is not mapped to this type.
        return (AboutItemFirmwareLayoutBinding)bind(bindingComponent, view, R.layout.about_item_firmware_layout);
    }
}
