/*
 * Inflates or attaches R.layout.view_holder_notification_setting_title and returns it typed as
 * this binding, exposing one TextView as titleView. Overloads without a DataBindingComponent
 * forward with DataBindingUtil.getDefaultComponent(), so only the overloads that take a component
 * pass the layout ID on to the library. The concrete subclass that maps the views supplies
 * titleView through the protected constructor.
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
 * Binding for R.layout.view_holder_notification_setting_title.
 */
public abstract class ViewHolderNotificationSettingTitleBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Only stores the view; _localFieldCount is the number of observable fields a subclass tracks.
     */
    protected ViewHolderNotificationSettingTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static ViewHolderNotificationSettingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if DataBindingUtil.setDefaultComponent was never
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderNotificationSettingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies the layout params, and attachToRoot true also adds the row to
        // root.
        return DataBindingUtil.<ViewHolderNotificationSettingTitleBinding>inflate(inflater, R.layout.view_holder_notification_setting_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderNotificationSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderNotificationSettingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout_ attributes on the layout's root are ignored.
        return DataBindingUtil.<ViewHolderNotificationSettingTitleBinding>inflate(inflater, R.layout.view_holder_notification_setting_title, null, false, bindingComponent);
    }

    public static ViewHolderNotificationSettingTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderNotificationSettingTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (ViewHolderNotificationSettingTitleBinding)bind(bindingComponent, view, R.layout.view_holder_notification_setting_title);
    }
}
