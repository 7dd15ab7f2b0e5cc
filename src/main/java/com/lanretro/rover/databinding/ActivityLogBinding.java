/*
 * Exposes the main_container FrameLayout of activity_log and the child binding of the toolbar
 * layout included there, with static inflate and bind factories through DataBindingUtil. The
 * overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The
 * constructor stores both references and links the toolbar binding to this one, so the two
 * bindings rebind together.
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
 * Binding for R.layout.activity_log.
 */
public abstract class ActivityLogBinding extends ViewDataBinding {
    /**
     * Final reference to the main_container FrameLayout, the area the activity fills with its
     * content.
     */
    @NonNull
    public final android.widget.FrameLayout mainContainer;
    /**
     * A ToolbarBinding rather than a view, because the toolbar comes from an included layout with
     * its own binding.
     */
    @NonNull
    public final com.lanretro.rover.databinding.ToolbarBinding toolbar;

    protected ActivityLogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout mainContainer, com.lanretro.rover.databinding.ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.toolbar = toolbar;
        // Registers this binding as the toolbar binding's container, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root contributes only layout parameters.
        return DataBindingUtil.<ActivityLogBinding>inflate(inflater, R.layout.activity_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached binding; the caller must place getRoot() in a window or parent.
        return DataBindingUtil.<ActivityLogBinding>inflate(inflater, R.layout.activity_log, null, false, bindingComponent);
    }

    public static ActivityLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an activity_log inflation.
        return (ActivityLogBinding)bind(bindingComponent, view, R.layout.activity_log);
    }
}
