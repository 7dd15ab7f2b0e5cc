/*
 * Inflates or attaches R.layout.view_holder_notification_setting_subswitch and returns it typed as
 * this binding. The SwitchCompat, its title TextView and the mask View are exposed as final
 * fields. ViewHolderNotificationSettingSubswitchBindingImpl finds those three by ID during mapping
 * and passes them to this constructor. Overloads without a DataBindingComponent reuse
 * DataBindingUtil.getDefaultComponent(), and only those taking one send the layout ID to the
 * library. The RelativeLayout root is not exposed as a field and is reached through getRoot().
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
 * Binding for R.layout.view_holder_notification_setting_subswitch.
 */
public abstract class ViewHolderNotificationSettingSubswitchBinding extends ViewDataBinding {
    /**
     * Set once, from the view with R.id.mask.
     */
    @NonNull
    public final android.view.View mask;
    /**
     * Set once, from the view with R.id.switcher.
     */
    @NonNull
    public final android.support.v7.widget.SwitchCompat switcher;
    /**
     * Set once, from the view with R.id.switcher_title.
     */
    @NonNull
    public final android.widget.TextView switcherTitle;

    /**
     * Parameters are in alphabetical field order, so the subclass passes mapped slots 3, 2 and 1,
     * the reverse of the ID order.
     */
    protected ViewHolderNotificationSettingSubswitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View mask, android.support.v7.widget.SwitchCompat switcher, android.widget.TextView switcherTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mask = mask;
        this.switcher = switcher;
        this.switcherTitle = switcherTitle;
    }

    @NonNull
    public static ViewHolderNotificationSettingSubswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderNotificationSettingSubswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies the layout params, and with attachToRoot true the row is also
        // added to root.
        return DataBindingUtil.<ViewHolderNotificationSettingSubswitchBinding>inflate(inflater, R.layout.view_holder_notification_setting_subswitch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderNotificationSettingSubswitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderNotificationSettingSubswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout_ attributes on the layout's root are ignored.
        return DataBindingUtil.<ViewHolderNotificationSettingSubswitchBinding>inflate(inflater, R.layout.view_holder_notification_setting_subswitch, null, false, bindingComponent);
    }

    public static ViewHolderNotificationSettingSubswitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderNotificationSettingSubswitchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (ViewHolderNotificationSettingSubswitchBinding)bind(bindingComponent, view, R.layout.view_holder_notification_setting_subswitch);
    }
}
