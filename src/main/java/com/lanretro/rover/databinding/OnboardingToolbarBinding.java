/*
 * Binds the onboarding_toolbar layout and exposes its toolbar as a typed, final field. The inflate
 * overloads call DataBindingUtil.inflate with the layout id and supply the default component when
 * none is passed. bind wraps a view already inflated from the layout. The subclass constructor
 * decides which found view becomes the toolbar field.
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

public abstract class OnboardingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.Toolbar onboardingToolbar;

  /**
   * The toolbar is fixed here for the life of the binding, because the field is final.
   */
  protected OnboardingToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.support.v7.widget.Toolbar onboardingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingToolbar = onboardingToolbar;
  }

  @NonNull
  public static OnboardingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated toolbar is added to root. A null component is
    // passed through.
    return (OnboardingToolbarBinding)DataBindingUtil.<OnboardingToolbarBinding>inflate(inflater, R.layout.onboarding_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OnboardingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The toolbar is returned without a parent, so the caller must add it to a hierarchy.
    return (OnboardingToolbarBinding)DataBindingUtil.<OnboardingToolbarBinding>inflate(inflater, R.layout.onboarding_toolbar, null, false, bindingComponent);
  }

  public static OnboardingToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OnboardingToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind resolves the binding class from the onboarding_toolbar layout id, and the cast
    // depends on that.
    return (OnboardingToolbarBinding)bind(bindingComponent, view, R.layout.onboarding_toolbar);
  }
}
