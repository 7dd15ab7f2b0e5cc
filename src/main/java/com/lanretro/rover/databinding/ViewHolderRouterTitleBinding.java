/*
 * Declares the router title binding with three bindable strings (a title, a subtitle and a single
 * title) and three public views: an info button and two text views. The string setters are
 * abstract so that the subclass can mark each value dirty and request a rebind. The getters return
 * the last value stored. The inflate overloads create a tree from
 * R.layout.view_holder_router_title, the bind overloads wrap an existing one, and any call without
 * a DataBindingComponent uses DataBindingUtil's default.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;

public abstract class ViewHolderRouterTitleBinding extends ViewDataBinding {
    /**
     * None of the bound strings is written to this button; callers reach it only through this
     * field.
     */
    @NonNull
    public final FontIconButton infoButton;
    /**
     * The string mSingleTitle and the view field singleTitle are separate members. The setters and
     * getters see the string, and the view shows it only after a rebind.
     */
    @Bindable
    protected String mSingleTitle;
    /**
     * Has no public view field of its own; the text view it fills stays private to the subclass.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @NonNull
    public final TextView singleTitle;
    @NonNull
    public final TextView subtitle;

    /**
     * The views must be passed in the order info button, single title view, subtitle view.
     */
    protected ViewHolderRouterTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontIconButton infoButton, TextView singleTitle, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.infoButton = infoButton;
        this.singleTitle = singleTitle;
        this.subtitle = subtitle;
    }

    public abstract void setSingleTitle(@Nullable String singleTitle);

    @Nullable
    public String getSingleTitle() {
        return mSingleTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public static ViewHolderRouterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderRouterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params and the tree is not added
        // to it.
        return DataBindingUtil.<ViewHolderRouterTitleBinding>inflate(inflater, R.layout.view_holder_router_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderRouterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderRouterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the returned root is detached.
        return DataBindingUtil.<ViewHolderRouterTitleBinding>inflate(inflater, R.layout.view_holder_router_title, null, false, component);
    }

    public static ViewHolderRouterTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderRouterTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of creating one.
        return (ViewHolderRouterTitleBinding)bind(component, view, R.layout.view_holder_router_title);
    }
}
