/*
 * Typed handle to the report_activity layout. Besides a description EditText and a FrameLayout
 * container, it holds the binding of an included toolbar layout rather than a plain view. The
 * constructor stores that child binding and registers it as contained, which ties the toolbar's
 * rebinds to this binding. The inflate and bind overloads all route through DataBindingUtil or the
 * inherited bind with R.layout.report_activity, and they fill in the default component when none
 * is given.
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
 * Binding for R.layout.report_activity.
 */
public abstract class ReportActivityBinding extends ViewDataBinding {
    /**
     * This field is a binding, not a view, so the toolbar's widgets are reached through its own
     * fields.
     */
    @NonNull
    public final com.lanretro.rover.databinding.ToolbarBinding include;
    @NonNull
    public final android.widget.EditText issueDescription;
    @NonNull
    public final android.widget.FrameLayout mainContainer;

    protected ReportActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.rover.databinding.ToolbarBinding include, android.widget.EditText issueDescription, android.widget.FrameLayout mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Has to come after the assignment, since it registers the field's value; this routes the
        // toolbar's rebind requests through this parent binding.
        setContainedBinding(this.include);
        this.issueDescription = issueDescription;
        this.mainContainer = mainContainer;
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReportActivityBinding>inflate(inflater, R.layout.report_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout parameters come from the top view's layout_
        // attributes until the caller attaches it.
        return DataBindingUtil.<ReportActivityBinding>inflate(inflater, R.layout.report_activity, null, false, bindingComponent);
    }

    public static ReportActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReportActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of the inherited bind for R.layout.report_activity to this type.
        return (ReportActivityBinding)bind(bindingComponent, view, R.layout.report_activity);
    }
}
