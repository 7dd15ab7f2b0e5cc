/*
 * Holds typed references to the expired message text and the renew button of the
 * fragment_network_inspection_expired layout. It also provides static ways to inflate that layout
 * or attach a binding to an inflated one. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and delegate. The rest call DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id, and the subclass supplies the located views through
 * the protected constructor.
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
 * Binding for R.layout.fragment_network_inspection_expired.
 */
public abstract class FragmentNetworkInspectionExpiredBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; being final, it always names the same view for the binding's
     * lifetime.
     */
    @NonNull
    public final android.widget.TextView peopleExpiredText;
    @NonNull
    public final android.widget.Button renewButton;

    /**
     * The two views are passed in by the subclass after mapping, and _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected FragmentNetworkInspectionExpiredBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView peopleExpiredText, android.widget.Button renewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peopleExpiredText = peopleExpiredText;
        this.renewButton = renewButton;
    }

    @NonNull
    public static FragmentNetworkInspectionExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated view to root
        // as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNetworkInspectionExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding; the type argument
        // types the result.
        return DataBindingUtil.<FragmentNetworkInspectionExpiredBinding>inflate(inflater, R.layout.fragment_network_inspection_expired, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNetworkInspectionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: default component, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNetworkInspectionExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the root's layout params from a parent are not applied
        // and the caller attaches getRoot() itself.
        return DataBindingUtil.<FragmentNetworkInspectionExpiredBinding>inflate(inflater, R.layout.fragment_network_inspection_expired, null, false, bindingComponent);
    }

    public static FragmentNetworkInspectionExpiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNetworkInspectionExpiredBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of this layout; the layout id passed selects which binding
        // is created for it.
        return (FragmentNetworkInspectionExpiredBinding)bind(bindingComponent, view, R.layout.fragment_network_inspection_expired);
    }
}
