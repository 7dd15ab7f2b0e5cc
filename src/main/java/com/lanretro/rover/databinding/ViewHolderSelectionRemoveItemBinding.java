/*
 * Binding surface for the view_holder_selection_remove_item layout. It exposes the remove button
 * as its one final field and carries no variables. The inflate overloads all end in
 * DataBindingUtil.inflate for this layout, and bind attaches to an existing view. Forms without a
 * component use DataBindingUtil's default one.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanretro.rover.R;

public abstract class ViewHolderSelectionRemoveItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button removeButton;

    /**
     * Stores the button the subclass found; the field is final, so it cannot be replaced after
     * construction.
     */
    protected ViewHolderSelectionRemoveItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
    }

    @NonNull
    public static ViewHolderSelectionRemoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderSelectionRemoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<ViewHolderSelectionRemoveItemBinding>inflate(inflater, R.layout.view_holder_selection_remove_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderSelectionRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderSelectionRemoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the root view gets no layout parameters from a parent at inflation.
        return DataBindingUtil.<ViewHolderSelectionRemoveItemBinding>inflate(inflater, R.layout.view_holder_selection_remove_item, null, false, bindingComponent);
    }
    public static ViewHolderSelectionRemoveItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderSelectionRemoveItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from this layout.
        return (ViewHolderSelectionRemoveItemBinding)bind(bindingComponent, view, R.layout.view_holder_selection_remove_item);
    }
}
