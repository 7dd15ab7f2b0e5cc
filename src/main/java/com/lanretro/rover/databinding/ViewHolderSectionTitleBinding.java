/*
 * Gives typed access to the view_holder_section_title layout. It exposes two views as final
 * fields, holds three nullable string variables in protected fields, and offers static factories
 * that inflate the layout or attach to an existing view. The getters only read the fields. Writing
 * a value goes through the abstract setters, so a subclass decides how a change reaches the views.
 * Callers get an instance from inflate or bind; the protected constructor only stores the views it
 * is handed.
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

public abstract class ViewHolderSectionTitleBinding extends android.databinding.ViewDataBinding {
    @Nullable
    @Bindable
    protected String mSingleTitle;
    @Nullable
    @Bindable
    protected String mTitle;
    @Nullable
    @Bindable
    protected String mSubtitle;
    @NonNull
    public final com.lanretro.android.fonticon.FontIconButton infoButton;
    @NonNull
    public final TextView singleTitle;

    protected ViewHolderSectionTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FontIconButton infoButton, TextView singleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.singleTitle = singleTitle;
    }
    public abstract void setSingleTitle(@Nullable String SingleTitle);
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getSingleTitle() {
        return mSingleTitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    /**
     * The overloads without a component fall back to DataBindingUtil's default component, so every
     * inflate path ends in the same DataBindingUtil.inflate call for this layout.
     */
    @NonNull
    public static ViewHolderSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewHolderSectionTitleBinding>inflate(inflater, R.layout.view_holder_section_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view group itself.
        return DataBindingUtil.<ViewHolderSectionTitleBinding>inflate(inflater, R.layout.view_holder_section_title, null, false, bindingComponent);
    }
    public static ViewHolderSectionTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderSectionTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an already inflated view; the cast holds only if that view was inflated from
        // this layout.
        return (ViewHolderSectionTitleBinding)bind(bindingComponent, view, R.layout.view_holder_section_title);
    }
}
