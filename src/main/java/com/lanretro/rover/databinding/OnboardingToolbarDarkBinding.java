/*
 * Abstract binding for the dark onboarding toolbar layout: it holds the layout's Toolbar and
 * offers static ways to create a binding. The overloads that take no component pass
 * DataBindingUtil's default component, then inflate R.layout.onboarding_toolbar_dark or wrap a
 * view already inflated from it. The toolbar field is filled by the subclass
 * OnboardingToolbarDarkBindingImpl, which finds the view.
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

public abstract class OnboardingToolbarDarkBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass looked up, and never reassigned
   * after that.
   */
  @NonNull
  public final android.support.v7.widget.Toolbar onboardingToolbar;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * OnboardingToolbarDarkBindingImpl passes 0.
   */
  protected OnboardingToolbarDarkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.support.v7.widget.Toolbar onboardingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingToolbar = onboardingToolbar;
  }

  @NonNull
  public static OnboardingToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; root may be null when no
    // parent is wanted.
    return (OnboardingToolbarDarkBinding)DataBindingUtil.<OnboardingToolbarDarkBinding>inflate(inflater, R.layout.onboarding_toolbar_dark, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OnboardingToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (OnboardingToolbarDarkBinding)DataBindingUtil.<OnboardingToolbarDarkBinding>inflate(inflater, R.layout.onboarding_toolbar_dark, null, false, bindingComponent);
  }

  public static OnboardingToolbarDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OnboardingToolbarDarkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through ViewDataBinding.bind with this layout's id, so the view must be the root of
    // that layout.
    return (OnboardingToolbarDarkBinding)bind(bindingComponent, view, R.layout.onboarding_toolbar_dark);
  }
}
