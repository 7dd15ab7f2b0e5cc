/*
 * Abstract binding for the guest-network time editing layout. It exposes day, hour and minute
 * value texts, an unlimited label, a selection ListView and an included section-title binding. The
 * layout declares no bindable variables, so the binding only hands out views and the nested header
 * binding. The static inflate overloads without a component use DataBindingUtil's default
 * component, and bind attaches to a view already inflated from this layout.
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
 * Binding for R.layout.fragment_guest_network_edit_time.
 */
public abstract class FragmentGuestNetworkEditTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dayValue;
    @NonNull
    public final android.widget.TextView hourValue;
    @NonNull
    public final android.widget.TextView minValue;
    @NonNull
    public final com.lanretro.rover.databinding.ViewHolderSectionTitleBinding sectionTitle;
    @NonNull
    public final android.widget.ListView timeSelection;
    @NonNull
    public final android.widget.TextView unlimitedText;

    /**
     * Arguments come in field order, which differs from slot order. The concrete class passes the
     * list from slot 6 before the unlimited text from slot 5.
     */
    protected FragmentGuestNetworkEditTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dayValue, android.widget.TextView hourValue, android.widget.TextView minValue, com.lanretro.rover.databinding.ViewHolderSectionTitleBinding sectionTitle, android.widget.ListView timeSelection, android.widget.TextView unlimitedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayValue = dayValue;
        this.hourValue = hourValue;
        this.minValue = minValue;
        this.sectionTitle = sectionTitle;
        // The section title becomes a child of this binding, so its rebinds run inside this
        // binding's passes.
        setContainedBinding(this.sectionTitle);
        this.timeSelection = timeSelection;
        this.unlimitedText = unlimitedText;
    }

    @NonNull
    public static FragmentGuestNetworkEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuestNetworkEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which concrete binding class DataBindingUtil builds and returns.
        return DataBindingUtil.<FragmentGuestNetworkEditTimeBinding>inflate(inflater, R.layout.fragment_guest_network_edit_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuestNetworkEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuestNetworkEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached, with no parent, and the caller must attach the root view.
        return DataBindingUtil.<FragmentGuestNetworkEditTimeBinding>inflate(inflater, R.layout.fragment_guest_network_edit_time, null, false, bindingComponent);
    }

    public static FragmentGuestNetworkEditTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuestNetworkEditTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_guest_network_edit_time, or the cast to this type
        // fails.
        return (FragmentGuestNetworkEditTimeBinding)bind(bindingComponent, view, R.layout.fragment_guest_network_edit_time);
    }
}
