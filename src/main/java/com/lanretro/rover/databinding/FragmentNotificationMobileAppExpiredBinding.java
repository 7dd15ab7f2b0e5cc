/*
 * Exposes three views of the fragment_notification_mobile_app_expired layout: a notification
 * RecyclerView, the expired message text and the renew button. Static inflate and bind overloads
 * build or attach the binding for this layout id. Those that omit the component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the fuller form, and the concrete subclass
 * passes the mapped views to the protected constructor.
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
 * Binding for R.layout.fragment_notification_mobile_app_expired.
 */
public abstract class FragmentNotificationMobileAppExpiredBinding extends ViewDataBinding {
    /**
     * The list of notifications; no adapter or layout manager is set by these binding classes.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView notificationRecyclerview;
    @NonNull
    public final android.widget.TextView peopleExpiredText;
    @NonNull
    public final android.widget.Button renewButton;

    /**
     * Parameter order is RecyclerView, text, button, matching slots 1, 2 and 3 in the subclass;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentNotificationMobileAppExpiredBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView notificationRecyclerview, android.widget.TextView peopleExpiredText, android.widget.Button renewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationRecyclerview = notificationRecyclerview;
        this.peopleExpiredText = peopleExpiredText;
        this.renewButton = renewButton;
    }

    @NonNull
    public static FragmentNotificationMobileAppExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true also adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationMobileAppExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns its binding, typed by the explicit type
        // argument.
        return DataBindingUtil.<FragmentNotificationMobileAppExpiredBinding>inflate(inflater, R.layout.fragment_notification_mobile_app_expired, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationMobileAppExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand: default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationMobileAppExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller must attach getRoot() and no parent
        // layout params are applied.
        return DataBindingUtil.<FragmentNotificationMobileAppExpiredBinding>inflate(inflater, R.layout.fragment_notification_mobile_app_expired, null, false, bindingComponent);
    }

    public static FragmentNotificationMobileAppExpiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationMobileAppExpiredBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root of an inflated fragment_notification_mobile_app_expired tree; the
        // layout id given selects the binding.
        return (FragmentNotificationMobileAppExpiredBinding)bind(bindingComponent, view, R.layout.fragment_notification_mobile_app_expired);
    }
}
