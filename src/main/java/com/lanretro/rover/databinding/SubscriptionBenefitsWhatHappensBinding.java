/*
 * Static entry points for building or attaching a binding to the
 * subscription_benefits_what_happens layout. Unlike its sibling bindings it exposes no view
 * fields, so callers reach the views only through the root that the base class keeps. Every
 * inflate overload ends in one of two calls to DataBindingUtil with this layout's id. The bind
 * overloads go through the base class with the same id. Overloads without a component argument
 * take the library's default component.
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

public abstract class SubscriptionBenefitsWhatHappensBinding extends ViewDataBinding {
  protected SubscriptionBenefitsWhatHappensBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count straight to the base class; the concrete subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubscriptionBenefitsWhatHappensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionBenefitsWhatHappensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // If attachToRoot is true the tree is added to root and root must be non-null for that; if
    // false, root only shapes the layout parameters.
    return (SubscriptionBenefitsWhatHappensBinding)DataBindingUtil.<SubscriptionBenefitsWhatHappensBinding>inflate(inflater, R.layout.subscription_benefits_what_happens, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SubscriptionBenefitsWhatHappensBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionBenefitsWhatHappensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false the returned root view has no parent layout parameters and is
    // attached nowhere until the caller adds it.
    return (SubscriptionBenefitsWhatHappensBinding)DataBindingUtil.<SubscriptionBenefitsWhatHappensBinding>inflate(inflater, R.layout.subscription_benefits_what_happens, null, false, bindingComponent);
  }

  public static SubscriptionBenefitsWhatHappensBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionBenefitsWhatHappensBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library choose the binding class for this view tree.
    return (SubscriptionBenefitsWhatHappensBinding)bind(bindingComponent, view, R.layout.subscription_benefits_what_happens);
  }
}
