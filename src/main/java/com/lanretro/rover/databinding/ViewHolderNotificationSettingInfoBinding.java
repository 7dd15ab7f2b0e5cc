/*
 * Inflates or attaches R.layout.view_holder_notification_setting_info and returns it typed as this
 * binding. The title TextView, infoButton and the mask View are exposed as final fields.
 * ViewHolderNotificationSettingInfoBindingImpl finds those views by ID in one mapping pass and
 * passes them to the constructor here. Overloads lacking a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(), so only the overloads that take a component pass the
 * layout ID on.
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
 * Binding for R.layout.view_holder_notification_setting_info.
 */
public abstract class ViewHolderNotificationSettingInfoBinding extends ViewDataBinding {
    /**
     * Set once, from the view with R.id.info_button.
     */
    @NonNull
    public final com.lanretro.android.fonticon.FontIconButton infoButton;
    /**
     * Set once, from the view with R.id.mask.
     */
    @NonNull
    public final android.view.View mask;
    /**
     * Set once, from the view with R.id.title.
     */
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters run in alphabetical field order, so the subclass supplies mapped indexes 2, 3 and
     * 1 rather than 1, 2, 3.
     */
    protected ViewHolderNotificationSettingInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconButton infoButton, android.view.View mask, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.mask = mask;
        this.title = title;
    }

    @NonNull
    public static ViewHolderNotificationSettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderNotificationSettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root gives the row its layout params, and attachToRoot true also adds it to
        // root.
        return DataBindingUtil.<ViewHolderNotificationSettingInfoBinding>inflate(inflater, R.layout.view_holder_notification_setting_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderNotificationSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderNotificationSettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, layout_ attributes on the layout's root are ignored.
        return DataBindingUtil.<ViewHolderNotificationSettingInfoBinding>inflate(inflater, R.layout.view_holder_notification_setting_info, null, false, bindingComponent);
    }

    public static ViewHolderNotificationSettingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderNotificationSettingInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (ViewHolderNotificationSettingInfoBinding)bind(bindingComponent, view, R.layout.view_holder_notification_setting_info);
    }
}
