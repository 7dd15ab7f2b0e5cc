/*
 * Binding type for the subscription_toolbar layout, exposing its Toolbar as subscriptionToolbar.
 * The inflate overloads create the view tree and binding together. The bind overloads wrap a tree
 * that has already been inflated. All of them pass the layout id to the data binding library.
 * Overloads without a component argument fill in DataBindingUtil's default component before
 * delegating, so each call ends in one of three methods that talk to the library.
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

public abstract class SubscriptionToolbarBinding extends ViewDataBinding {
  /**
   * Final, set once from the located view; the concrete subclass passes the layout's root here, so
   * this is the same view as the root.
   */
  @NonNull
  public final android.support.v7.widget.Toolbar subscriptionToolbar;

  protected SubscriptionToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.support.v7.widget.Toolbar subscriptionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept here so callers need not cast or look the view up by id.
    this.subscriptionToolbar = subscriptionToolbar;
  }

  @NonNull
  public static SubscriptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library inflates this layout id and returns its binding; attachToRoot decides whether
    // root becomes the parent or only supplies layout parameters.
    return (SubscriptionToolbarBinding)DataBindingUtil.<SubscriptionToolbarBinding>inflate(inflater, R.layout.subscription_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SubscriptionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false the toolbar stays detached and has no parent layout parameters
    // until the caller adds it.
    return (SubscriptionToolbarBinding)DataBindingUtil.<SubscriptionToolbarBinding>inflate(inflater, R.layout.subscription_toolbar, null, false, bindingComponent);
  }

  public static SubscriptionToolbarBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build for the view, which should be this
    // layout's root.
    return (SubscriptionToolbarBinding)bind(bindingComponent, view, R.layout.subscription_toolbar);
  }
}
