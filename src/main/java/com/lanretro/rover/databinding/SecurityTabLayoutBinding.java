/*
 * Typed handle for the security_tab_layout layout. It holds a font icon and an issue-count text
 * view as public final fields set by the protected constructor. Static methods inflate the layout
 * or wrap an existing root view. The overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and forward to the full forms, which pass
 * R.layout.security_tab_layout on.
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
import android.widget.TextView;
import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.security_tab_layout.
 */
public abstract class SecurityTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FontIconTextView icon;

  @NonNull
  public final TextView issueCount;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   * SecurityTabLayoutBindingImpl passes 0.
   */
  protected SecurityTabLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontIconTextView icon, TextView issueCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.issueCount = issueCount;
  }

  @NonNull
  public static SecurityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root gives the inflated view its layout params. attachToRoot decides whether the view is
    // also added to root.
    return (SecurityTabLayoutBinding)DataBindingUtil.<SecurityTabLayoutBinding>inflate(inflater, R.layout.security_tab_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SecurityTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent given, the inflated view is detached and has no parent from which to take
    // layout params.
    return (SecurityTabLayoutBinding)DataBindingUtil.<SecurityTabLayoutBinding>inflate(inflater, R.layout.security_tab_layout, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated security_tab_layout layout.
   */
  public static SecurityTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SecurityTabLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view that is the root of security_tab_layout, because the base class uses
    // this layout ID to choose the binding.
    return (SecurityTabLayoutBinding)bind(bindingComponent, view, R.layout.security_tab_layout);
  }
}
