/*
 * Gives a typed handle on the URL editing layout, with the title and the URL field exposed as
 * final fields. The inflate overloads route to DataBindingUtil.inflate and the bind overloads
 * route to ViewDataBinding.bind, each with this layout's id. The overloads that take no component
 * supply the default one. The binding they return comes from the concrete subclass, which finds
 * both views by id before calling the constructor here.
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
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_website_edit_url: the title and the URL field.
 */
public abstract class FragmentWebsiteEditUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final EditText urlEditText;

  /**
   * The subclass passes the title and the field in that order, and both are stored as given.
   */
  protected FragmentWebsiteEditUrlBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView title,
      EditText urlEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.urlEditText = urlEditText;
  }

  @NonNull
  public static FragmentWebsiteEditUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the full form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebsiteEditUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new layout joins root; the binding returned still wraps the
    // inflated layout.
    return (FragmentWebsiteEditUrlBinding)DataBindingUtil.<FragmentWebsiteEditUrlBinding>inflate(inflater, R.layout.fragment_website_edit_url, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebsiteEditUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebsiteEditUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view is not added anywhere and gets no layout
    // params from a parent.
    return (FragmentWebsiteEditUrlBinding)DataBindingUtil.<FragmentWebsiteEditUrlBinding>inflate(inflater, R.layout.fragment_website_edit_url, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_website_edit_url layout.
   */
  public static FragmentWebsiteEditUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebsiteEditUrlBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_website_edit_url.
    return (FragmentWebsiteEditUrlBinding)bind(bindingComponent, view, R.layout.fragment_website_edit_url);
  }
}
