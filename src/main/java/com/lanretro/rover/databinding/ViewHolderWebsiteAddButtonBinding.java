/*
 * Gives the add-website row layout a binding with one variable, an OnClickListener, kept in a
 * @Bindable field whose setter a subclass supplies. Static inflate and bind factories create or
 * attach the binding for R.layout.view_holder_website_add_button; the overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). getOnClickListener returns
 * whatever the last setter call stored, and null until one is made.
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
 * Binding for R.layout.view_holder_website_add_button: a row whose clicks go to the given
 * listener.
 */
public abstract class ViewHolderWebsiteAddButtonBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * There are no view fields to pass, so only the base arguments are forwarded.
   */
  protected ViewHolderWebsiteAddButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewHolderWebsiteAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderWebsiteAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil.inflate, which picks the binding class from this layout id.
    return (ViewHolderWebsiteAddButtonBinding)DataBindingUtil.<ViewHolderWebsiteAddButtonBinding>inflate(inflater, R.layout.view_holder_website_add_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderWebsiteAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderWebsiteAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment; the caller places the view.
    return (ViewHolderWebsiteAddButtonBinding)DataBindingUtil.<ViewHolderWebsiteAddButtonBinding>inflate(inflater, R.layout.view_holder_website_add_button, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_holder_website_add_button layout.
   */
  public static ViewHolderWebsiteAddButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderWebsiteAddButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The given component supplies any binding adapters the layout needs.
    return (ViewHolderWebsiteAddButtonBinding)bind(bindingComponent, view, R.layout.view_holder_website_add_button);
  }
}
