/*
 * Abstract binding for the empty-list row of a website list. It exposes the layout's message
 * TextView and info FontIconButton as final fields and holds one bindable boolean, mAllowed. The
 * static inflate overloads inflate view_holder_website_list_empty through DataBindingUtil, and the
 * bind overloads wrap a view that is already inflated; overloads without a DataBindingComponent
 * pass the default one. setAllowed is left to the concrete subclass, which turns the flag into the
 * row's image and message.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;

public abstract class ViewHolderWebsiteListEmptyBinding extends android.databinding.ViewDataBinding {
    /**
     * Written through setAllowed; getAllowed reads it back without touching the views or
     * triggering a rebind.
     */
    @Bindable
    protected boolean mAllowed;
    @NonNull
    public final TextView emptyListMessage;
    @NonNull
    public final FontIconButton infoButton;

    public boolean getAllowed() {
        return this.mAllowed;
    }

    /**
     * The implementation below stores the flag, marks it dirty, notifies observers and schedules a
     * rebind, so the view changes later rather than inside this call.
     */
    public abstract void setAllowed(boolean allowed);

    @NonNull
    public static ViewHolderWebsiteListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderWebsiteListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout resource maps to this binding type; with attachToRoot
        // false, root only supplies layout params.
        return (ViewHolderWebsiteListEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.view_holder_website_list_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderWebsiteListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderWebsiteListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ViewHolderWebsiteListEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.view_holder_website_list_empty, null, false, component);
    }

    public static ViewHolderWebsiteListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderWebsiteListEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from view_holder_website_list_empty, for example one created
        // by plain LayoutInflater.
        return (ViewHolderWebsiteListEmptyBinding) bind(component, view, R.layout.view_holder_website_list_empty);
    }

    /**
     * Called only by subclasses, which pass the message and info views they located in the
     * inflated layout.
     */
    protected ViewHolderWebsiteListEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView emptyListMessage, FontIconButton infoButton) {
        super(bindingComponent, root, localFieldCount);
        this.emptyListMessage = emptyListMessage;
        this.infoButton = infoButton;
    }
}
