/*
 * Declares the binding type for the toggle row, exposing one TextView and two bindable values: a
 * click listener and an ObservableBoolean that switches advanced settings. Callers set the values
 * through the abstract setters, which the concrete binding implements to record changes and
 * schedule a rebind. The getters return the fields as last stored. The static factories inflate
 * view_holder_toggler or bind an existing view from it, and the overloads without a component use
 * DataBindingUtil's default component.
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

import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_toggler.
 */
public abstract class ViewHolderTogglerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView toggleText;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected android.databinding.ObservableBoolean mShowAdvanceSetting;

    protected ViewHolderTogglerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView toggleText) {
        // _localFieldCount is how many observable slots the subclass tracks, passed through to the
        // parent.
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleText = toggleText;
    }

    /**
     * Implementations must store the listener in mOnClickListener so getOnClickListener returns
     * it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations must store the value in mShowAdvanceSetting and watch it for changes.
     */
    public abstract void setShowAdvanceSetting(@Nullable android.databinding.ObservableBoolean showAdvanceSetting);

    @Nullable
    public android.databinding.ObservableBoolean getShowAdvanceSetting() {
        return mShowAdvanceSetting;
    }

    @NonNull
    public static ViewHolderTogglerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters for the inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderTogglerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewHolderTogglerBinding>inflate(inflater, R.layout.view_holder_toggler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderTogglerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderTogglerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent container and without attaching.
        return DataBindingUtil.<ViewHolderTogglerBinding>inflate(inflater, R.layout.view_holder_toggler, null, false, bindingComponent);
    }

    public static ViewHolderTogglerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderTogglerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of view_holder_toggler, since the cast relies on bind
        // returning this layout's binding.
        return (ViewHolderTogglerBinding)bind(bindingComponent, view, R.layout.view_holder_toggler);
    }
}
