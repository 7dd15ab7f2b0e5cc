/*
 * Typed handle for the subscription_benefits_layout layout, with no view fields: the protected
 * constructor only passes its arguments to the base class. Static inflate overloads create the
 * layout, and bind wraps an existing root. Overloads without a DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent() and forward to the full forms, which name
 * R.layout.subscription_benefits_layout.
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

public abstract class SubscriptionBenefitsLayoutBinding extends ViewDataBinding {
  /**
   * No views are stored, so only the component, root and observed-field count reach the base
   * class.
   */
  protected SubscriptionBenefitsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root gives layout params to the inflated view. attachToRoot also adds the view to root when
    // true.
    return (SubscriptionBenefitsLayoutBinding)DataBindingUtil.<SubscriptionBenefitsLayoutBinding>inflate(inflater, R.layout.subscription_benefits_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with no attaching returns a detached tree.
    return (SubscriptionBenefitsLayoutBinding)DataBindingUtil.<SubscriptionBenefitsLayoutBinding>inflate(inflater, R.layout.subscription_benefits_layout, null, false, bindingComponent);
  }

  public static SubscriptionBenefitsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionBenefitsLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout ID lets the base class resolve the binding, so view must be the root of
    // subscription_benefits_layout.
    return (SubscriptionBenefitsLayoutBinding)bind(bindingComponent, view, R.layout.subscription_benefits_layout);
  }
}
