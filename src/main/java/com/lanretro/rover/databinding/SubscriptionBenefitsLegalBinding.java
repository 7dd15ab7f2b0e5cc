/*
 * Gives typed access to the one TextView of the subscription_benefits_legal layout and offers
 * static ways to get a binding for that layout. The inflate overloads build a new view tree and
 * its binding in one step. The bind overloads attach a binding to a tree that already exists. Both
 * paths pass the layout's resource id to the data binding library. Overloads without a component
 * argument fill in the library's default component, so every call ends in one of three methods
 * that talk to the library. The concrete subclass hands the located text2 view to the protected
 * constructor.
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

public abstract class SubscriptionBenefitsLegalBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout maps to this id; being final, it
   * names the same view for the binding's whole life.
   */
  @NonNull
  public final android.widget.TextView text2;

  protected SubscriptionBenefitsLegalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text2 = text2;
  }

  @NonNull
  public static SubscriptionBenefitsLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever DataBindingUtil holds as its default component, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionBenefitsLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller attaches the returned root view.
    return (SubscriptionBenefitsLegalBinding)DataBindingUtil.<SubscriptionBenefitsLegalBinding>inflate(inflater, R.layout.subscription_benefits_legal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SubscriptionBenefitsLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionBenefitsLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false means the new root gets no parent layout parameters and is attached
    // nowhere until the caller adds it.
    return (SubscriptionBenefitsLegalBinding)DataBindingUtil.<SubscriptionBenefitsLegalBinding>inflate(inflater, R.layout.subscription_benefits_legal, null, false, bindingComponent);
  }

  public static SubscriptionBenefitsLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionBenefitsLegalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build for this view, so the view
    // should be the root of this layout.
    return (SubscriptionBenefitsLegalBinding)bind(bindingComponent, view, R.layout.subscription_benefits_legal);
  }
}
