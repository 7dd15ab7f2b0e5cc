/*
 * Gives typed access to the key and value TextViews of about_item_layout, and provides static
 * inflate and bind factories backed by DataBindingUtil. The overloads without a
 * DataBindingComponent supply DataBindingUtil.getDefaultComponent() and forward to the fuller
 * overloads. The protected constructor receives the two views from the concrete subclass, which
 * looks them up by ID.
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
 * Binding for R.layout.about_item_layout.
 */
public abstract class AboutItemLayoutBinding extends ViewDataBinding {
    /**
     * Both view references are final, fixed when the binding is constructed, and never reassigned.
     */
    @NonNull
    public final android.widget.TextView tvAboutKey;
    @NonNull
    public final android.widget.TextView tvAboutValue;

    /**
     * AboutItemLayoutBindingImpl passes 0 for _localFieldCount because this layout observes no
     * fields.
     */
    protected AboutItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAboutKey, android.widget.TextView tvAboutValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAboutKey = tvAboutKey;
        this.tvAboutValue = tvAboutValue;
    }

    @NonNull
    public static AboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller still
        // has to add the view.
        return DataBindingUtil.<AboutItemLayoutBinding>inflate(inflater, R.layout.about_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is detached and has no parent-derived layout
        // parameters.
        return DataBindingUtil.<AboutItemLayoutBinding>inflate(inflater, R.layout.about_item_layout, null, false, bindingComponent);
    }

    public static AboutItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds when view is the root of an about_item_layout inflation.
        return (AboutItemLayoutBinding)bind(bindingComponent, view, R.layout.about_item_layout);
    }
}
