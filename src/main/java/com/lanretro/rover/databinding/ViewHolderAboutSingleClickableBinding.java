/*
 * Binding type for the view_holder_about_single_clickable layout, exposing its one Button as the
 * button field. The inflate overloads create the view tree and binding together. The bind
 * overloads wrap a tree that has already been inflated. Each overload passes this layout's id to
 * the data binding library. Overloads without a component argument fill in DataBindingUtil's
 * default component before delegating. The concrete subclass locates the Button and passes it to
 * the protected constructor.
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
 * Binding for R.layout.view_holder_about_single_clickable.
 */
public abstract class ViewHolderAboutSingleClickableBinding extends ViewDataBinding {
    /**
     * Final, set once from the view the layout maps to this id; it always names the same Button.
     */
    @NonNull
    public final android.widget.Button button;

    protected ViewHolderAboutSingleClickableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as a field so a holder can reach the button without a lookup by id.
        this.button = button;
    }

    @NonNull
    public static ViewHolderAboutSingleClickableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderAboutSingleClickableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic call returns this binding type directly; with attachToRoot false, root only
        // shapes the layout parameters.
        return DataBindingUtil.<ViewHolderAboutSingleClickableBinding>inflate(inflater, R.layout.view_holder_about_single_clickable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderAboutSingleClickableBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest overload: no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderAboutSingleClickableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false the returned root is detached and has no parent layout
        // parameters until the caller adds it.
        return DataBindingUtil.<ViewHolderAboutSingleClickableBinding>inflate(inflater, R.layout.view_holder_about_single_clickable, null, false, bindingComponent);
    }

    public static ViewHolderAboutSingleClickableBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderAboutSingleClickableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build; the view should be the
        // root of this layout.
        return (ViewHolderAboutSingleClickableBinding)bind(bindingComponent, view, R.layout.view_holder_about_single_clickable);
    }
}
