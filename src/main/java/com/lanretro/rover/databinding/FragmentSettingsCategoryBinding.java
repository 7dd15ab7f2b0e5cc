/*
 * Gives typed access to one settings category cell: a title, a subtitle and a switch. A concrete
 * subclass finds the three views and passes them to the protected constructor, where they are
 * stored in final fields. The static factories inflate the category cell layout or bind a view
 * already inflated from it. Overloads without a component supply the process default first, so
 * each path ends with the layout id handed to DataBindingUtil.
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
 * Binding for R.layout.fragment_settings_category.
 */
public abstract class FragmentSettingsCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cellSubtitle;
    @NonNull
    public final android.widget.TextView cellTitle;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switcher;

    /**
     * Views arrive in field-name order, subtitle before title, and are fixed for the binding's
     * lifetime.
     */
    protected FragmentSettingsCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cellSubtitle, android.widget.TextView cellTitle, android.support.v7.widget.SwitchCompat switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellSubtitle = cellSubtitle;
        this.cellTitle = cellTitle;
        this.switcher = switcher;
    }

    @NonNull
    public static FragmentSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the process-default component, null when none is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new cell is added to root or only takes layout
        // parameters from it.
        return DataBindingUtil.<FragmentSettingsCategoryBinding>inflate(inflater, R.layout.fragment_settings_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds a detached cell; the caller must add the returned root to a parent.
        return DataBindingUtil.<FragmentSettingsCategoryBinding>inflate(inflater, R.layout.fragment_settings_category, null, false, bindingComponent);
    }

    public static FragmentSettingsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from the category cell layout, so that the library picks a type
        // that matches this cast.
        return (FragmentSettingsCategoryBinding)bind(bindingComponent, view, R.layout.fragment_settings_category);
    }
}
