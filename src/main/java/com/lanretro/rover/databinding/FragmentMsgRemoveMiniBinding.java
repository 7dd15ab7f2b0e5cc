/*
 * Exposes the reset button of the fragment_msg_remove_mini layout, together with the static entry
 * points that create or attach its binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. Every path therefore reaches DataBindingUtil
 * or ViewDataBinding with this layout id, and the subclass hands the located button to the
 * protected constructor.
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
 * Binding for R.layout.fragment_msg_remove_mini.
 */
public abstract class FragmentMsgRemoveMiniBinding extends ViewDataBinding {
    /**
     * The only view with a field in this binding; set once, from slot 1 of the mapped array.
     */
    @NonNull
    public final android.widget.Button resetButton;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 because
     * nothing is observed.
     */
    protected FragmentMsgRemoveMiniBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button resetButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
    }

    @NonNull
    public static FragmentMsgRemoveMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated view to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMsgRemoveMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_msg_remove_mini through DataBindingUtil, which also builds the
        // binding; the type argument sets the result type.
        return DataBindingUtil.<FragmentMsgRemoveMiniBinding>inflate(inflater, R.layout.fragment_msg_remove_mini, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMsgRemoveMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMsgRemoveMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add getRoot() to its container.
        return DataBindingUtil.<FragmentMsgRemoveMiniBinding>inflate(inflater, R.layout.fragment_msg_remove_mini, null, false, bindingComponent);
    }

    public static FragmentMsgRemoveMiniBinding bind(@NonNull View view) {
        // Uses the default component, as the other one-component-fewer overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMsgRemoveMiniBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from fragment_msg_remove_mini; the layout
        // id, not the view, chooses the binding.
        return (FragmentMsgRemoveMiniBinding)bind(bindingComponent, view, R.layout.fragment_msg_remove_mini);
    }
}
