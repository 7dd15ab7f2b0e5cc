/*
 * Gives typed access to the list_view LinearLayout of the fragment_page_security_contributors
 * layout. It offers static ways to get a binding, either by inflating the layout or by wrapping a
 * view already inflated from it. Every overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to the sibling that takes one. So all inflation ends in
 * DataBindingUtil.inflate and all wrapping in ViewDataBinding.bind, both with this layout id.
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
import android.widget.LinearLayout;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_page_security_contributors.
 */
public abstract class FragmentPageSecurityContributorsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view a subclass located, so callers can use it as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final LinearLayout listView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass in
   * this package passes 0.
   */
  protected FragmentPageSecurityContributorsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentPageSecurityContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageSecurityContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is given and attachToRoot is false, root only supplies layout params, and the
    // caller must add the returned root view itself.
    return (FragmentPageSecurityContributorsBinding)DataBindingUtil.<FragmentPageSecurityContributorsBinding>inflate(inflater, R.layout.fragment_page_security_contributors, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPageSecurityContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageSecurityContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view gets no parent layout params and is left unattached.
    return (FragmentPageSecurityContributorsBinding)DataBindingUtil.<FragmentPageSecurityContributorsBinding>inflate(inflater, R.layout.fragment_page_security_contributors, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_page_security_contributors layout.
   */
  public static FragmentPageSecurityContributorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPageSecurityContributorsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPageSecurityContributorsBinding)bind(bindingComponent, view, R.layout.fragment_page_security_contributors);
  }
}
