/*
 * Inflates or attaches R.layout.view_holder_inspection and returns it typed as this binding. The
 * two TextViews are exposed as final fields, which ViewHolderInspectionBindingImpl fills from its
 * mapped view array. Each overload without a DataBindingComponent forwards with
 * DataBindingUtil.getDefaultComponent(). Only the overloads taking a component pass the layout ID
 * on to the library.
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
 * Binding for R.layout.view_holder_inspection.
 */
public abstract class ViewHolderInspectionBinding extends ViewDataBinding {
    /**
     * Set once, from the view with R.id.inspection_subtitle.
     */
    @NonNull
    public final android.widget.TextView inspectionSubtitle;
    /**
     * Set once, from the view with R.id.inspection_title.
     */
    @NonNull
    public final android.widget.TextView inspectionTitle;

    /**
     * Parameters follow the fields' alphabetical order, not the subclass's ID order, so
     * inspectionSubtitle receives mapped index 2 and inspectionTitle index 1.
     */
    protected ViewHolderInspectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView inspectionSubtitle, android.widget.TextView inspectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inspectionSubtitle = inspectionSubtitle;
        this.inspectionTitle = inspectionTitle;
    }

    @NonNull
    public static ViewHolderInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root gives the row its layout params, and attachToRoot true also adds the row
        // to root.
        return DataBindingUtil.<ViewHolderInspectionBinding>inflate(inflater, R.layout.view_holder_inspection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so layout_ attributes on the layout's root are ignored.
        return DataBindingUtil.<ViewHolderInspectionBinding>inflate(inflater, R.layout.view_holder_inspection, null, false, bindingComponent);
    }

    public static ViewHolderInspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderInspectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from R.layout.view_holder_inspection.
        return (ViewHolderInspectionBinding)bind(bindingComponent, view, R.layout.view_holder_inspection);
    }
}
