/*
 * Exposes the two TextViews of the two-line selection layout as public fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.view_holder_two_line_selection_item, and the overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_holder_two_line_selection_item.
 */
public abstract class ViewHolderTwoLineSelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstLine;
    @NonNull
    public final android.widget.TextView secondLine;

    /**
     * A subclass locates the views and passes them in, so the fields are final and set once.
     * _localFieldCount tells the base class how many observed fields to keep listeners for.
     */
    protected ViewHolderTwoLineSelectionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView firstLine, android.widget.TextView secondLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    @NonNull
    public static ViewHolderTwoLineSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderTwoLineSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<ViewHolderTwoLineSelectionItemBinding>inflate(inflater, R.layout.view_holder_two_line_selection_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderTwoLineSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderTwoLineSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false gives a detached view without parent layout parameters, which
        // the caller then places.
        return DataBindingUtil.<ViewHolderTwoLineSelectionItemBinding>inflate(inflater, R.layout.view_holder_two_line_selection_item, null, false, bindingComponent);
    }

    public static ViewHolderTwoLineSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderTwoLineSelectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderTwoLineSelectionItemBinding)bind(bindingComponent, view, R.layout.view_holder_two_line_selection_item);
    }
}
