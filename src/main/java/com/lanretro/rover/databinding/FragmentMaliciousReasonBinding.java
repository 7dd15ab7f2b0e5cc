/*
 * Gives typed access to seven views of fragment_malicious_reason: five TextViews (body, code,
 * date, domain and reason) and two Buttons. The inflate overloads inflate the layout through
 * DataBindingUtil, and the bind overloads wrap an existing view. Overloads without a
 * DataBindingComponent use the default one, and those without a parent inflate detached. Views
 * reach the fields only through the protected constructor, which a concrete subclass calls with
 * the mapped views.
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
 * Binding for R.layout.fragment_malicious_reason.
 */
public abstract class FragmentMaliciousReasonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView notificationBody;
    @NonNull
    public final android.widget.Button notificationButton1;
    @NonNull
    public final android.widget.Button notificationButton2;
    @NonNull
    public final android.widget.TextView notificationCode;
    @NonNull
    public final android.widget.TextView notificationDate;
    @NonNull
    public final android.widget.TextView notificationDomain;
    @NonNull
    public final android.widget.TextView notificationReason;

    /**
     * Parameters are in alphabetical field order, which differs from the slot order in the layout
     * map, so callers must match each view by name rather than by its position in the layout.
     */
    protected FragmentMaliciousReasonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationBody, android.widget.Button notificationButton1, android.widget.Button notificationButton2, android.widget.TextView notificationCode, android.widget.TextView notificationDate, android.widget.TextView notificationDomain, android.widget.TextView notificationReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationBody = notificationBody;
        this.notificationButton1 = notificationButton1;
        this.notificationButton2 = notificationButton2;
        this.notificationCode = notificationCode;
        this.notificationDate = notificationDate;
        this.notificationDomain = notificationDomain;
        this.notificationReason = notificationReason;
    }

    @NonNull
    public static FragmentMaliciousReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaliciousReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root; false only uses root, when it is
        // non-null, to build layout params.
        return DataBindingUtil.<FragmentMaliciousReasonBinding>inflate(inflater, R.layout.fragment_malicious_reason, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMaliciousReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and ends in the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaliciousReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMaliciousReasonBinding>inflate(inflater, R.layout.fragment_malicious_reason, null, false, bindingComponent);
    }

    public static FragmentMaliciousReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMaliciousReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view whose layout is fragment_malicious_reason; the base result is cast
        // to this type.
        return (FragmentMaliciousReasonBinding)bind(bindingComponent, view, R.layout.fragment_malicious_reason);
    }
}
