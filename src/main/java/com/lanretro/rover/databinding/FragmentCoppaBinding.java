/*
 * Abstract binding for R.layout.fragment_coppa that exposes one TextView, coppaContent, as a
 * public final field. Its protected constructor stores that view for a subclass. The inflate and
 * bind overloads delegate to DataBindingUtil with the layout id and fall back to the default
 * component when none is passed.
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
 * Binding for R.layout.fragment_coppa.
 */
public abstract class FragmentCoppaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView coppaContent;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its field-observer
     * storage from it.
     */
    protected FragmentCoppaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView coppaContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coppaContent = coppaContent;
    }

    @NonNull
    public static FragmentCoppaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoppaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil builds, so this works only
        // while the layout maps to this type.
        return DataBindingUtil.<FragmentCoppaBinding>inflate(inflater, R.layout.fragment_coppa, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCoppaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoppaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached, with no parent and no attach.
        return DataBindingUtil.<FragmentCoppaBinding>inflate(inflater, R.layout.fragment_coppa, null, false, bindingComponent);
    }

    public static FragmentCoppaBinding bind(@NonNull View view) {
        // Binds a view that already exists from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoppaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCoppaBinding)bind(bindingComponent, view, R.layout.fragment_coppa);
    }
}
