/*
 * Gives typed access to the two views of the notification settings layout and the ways to get an
 * instance: inflate the layout, or bind a view already inflated from it. Every inflate overload
 * ends in DataBindingUtil.inflate with this layout id, and each bind overload ends in the
 * inherited static bind. In both cases the library builds the concrete instance, which fills the
 * final fields through the protected constructor. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_notification_settings.
 */
public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
    /**
     * Root of the layout; the implementation fills it from mapped slot 0.
     */
    @NonNull
    public final android.widget.FrameLayout manageExpiredLayout;
    /**
     * Filled from slot 1, the view that mapBindings finds by its id.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView notificationRecyclerview;

    /**
     * The fields are final, so a subclass must pass every view here; _localFieldCount is the
     * number of observed objects, and the implementation passes zero.
     */
    protected FragmentNotificationSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout manageExpiredLayout, android.support.v7.widget.RecyclerView notificationRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manageExpiredLayout = manageExpiredLayout;
        this.notificationRecyclerview = notificationRecyclerview;
    }

    /**
     * With a root and attachToRoot false, the inflater can use the parent's layout params without
     * adding the view to it.
     */
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentNotificationSettingsBinding>inflate(inflater, R.layout.fragment_notification_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the returned root
     * goes.
     */
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentNotificationSettingsBinding>inflate(inflater, R.layout.fragment_notification_settings, null, false, bindingComponent);
    }

    public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding of this layout for a view already inflated from it; the cast narrows the
     * ViewDataBinding that the base method returns.
     */
    public static FragmentNotificationSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNotificationSettingsBinding)bind(bindingComponent, view, R.layout.fragment_notification_settings);
    }
}
