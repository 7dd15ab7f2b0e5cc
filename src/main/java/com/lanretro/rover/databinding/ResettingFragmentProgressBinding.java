/*
 * Typed handle to the resetting_fragment_progress layout, whose only exposed view is the
 * loadingRing ImageView, assigned once by the constructor. The static inflate overloads create a
 * new view tree for this layout through DataBindingUtil, and the bind overloads attach to a tree
 * that already exists. The overloads without a component forward the default one.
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
 * Binding for R.layout.resetting_fragment_progress.
 */
public abstract class ResettingFragmentProgressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView loadingRing;

    /**
     * Subclasses supply the ImageView they located in the tree; the field is final, so it cannot
     * change afterwards.
     */
    protected ResettingFragmentProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView loadingRing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingRing = loadingRing;
    }

    @NonNull
    public static ResettingFragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResettingFragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only gives layout
        // parameters.
        return DataBindingUtil.<ResettingFragmentProgressBinding>inflate(inflater, R.layout.resetting_fragment_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResettingFragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResettingFragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the tree detached and without a parent's layout parameters.
        return DataBindingUtil.<ResettingFragmentProgressBinding>inflate(inflater, R.layout.resetting_fragment_progress, null, false, bindingComponent);
    }

    public static ResettingFragmentProgressBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResettingFragmentProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of the inherited bind for this layout id to this type.
        return (ResettingFragmentProgressBinding)bind(bindingComponent, view, R.layout.resetting_fragment_progress);
    }
}
