/*
 * Provides the entry points for the view_holder_section_warning_guest layout, which exposes no
 * views and declares no variables. Every inflate overload ends in DataBindingUtil.inflate for this
 * layout, and each bind overload attaches to an existing view of it. Calls made without a
 * component use DataBindingUtil's default one. The protected constructor only forwards to
 * ViewDataBinding, so instances come from these factories.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

public abstract class ViewHolderSectionWarningGuestBinding extends android.databinding.ViewDataBinding {
    protected ViewHolderSectionWarningGuestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderSectionWarningGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderSectionWarningGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and the attach flag through unchanged; with attachToRoot true the
        // inflated view is added to root.
        return DataBindingUtil.<ViewHolderSectionWarningGuestBinding>inflate(inflater, R.layout.view_holder_section_warning_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderSectionWarningGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderSectionWarningGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false for attach, so the returned root is not added to any view
        // group.
        return DataBindingUtil.<ViewHolderSectionWarningGuestBinding>inflate(inflater, R.layout.view_holder_section_warning_guest, null, false, bindingComponent);
    }
    public static ViewHolderSectionWarningGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderSectionWarningGuestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from this layout.
        return (ViewHolderSectionWarningGuestBinding)bind(bindingComponent, view, R.layout.view_holder_section_warning_guest);
    }
}
