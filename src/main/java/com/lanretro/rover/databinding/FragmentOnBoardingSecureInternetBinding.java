/*
 * Abstract binding for the secure-internet onboarding layout, exposing two buttons and the nested
 * toolbar binding as public final fields. The static inflate overloads pass
 * R.layout.fragment_on_boarding_secure_internet to DataBindingUtil, and bind attaches to a view
 * that was already inflated. When a method is given no component, it substitutes DataBindingUtil's
 * default component. The constructor registers the toolbar as a contained binding, so the two are
 * refreshed together.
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

public abstract class FragmentOnBoardingSecureInternetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button onboardingNext;

  @NonNull
  public final android.widget.Button onboardingNextFake;

  @NonNull
  public final OnboardingToolbarBinding toolbar;

  protected FragmentOnBoardingSecureInternetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button onboardingNext,
      android.widget.Button onboardingNextFake,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingNext = onboardingNext;
    this.onboardingNextFake = onboardingNextFake;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained by this one, so the toolbar's rebind requests are
    // routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingSecureInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingSecureInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return (FragmentOnBoardingSecureInternetBinding)DataBindingUtil.<FragmentOnBoardingSecureInternetBinding>inflate(inflater, R.layout.fragment_on_boarding_secure_internet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingSecureInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default-component path as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingSecureInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the returned root view carries no parent layout
    // parameters until the caller adds it somewhere.
    return (FragmentOnBoardingSecureInternetBinding)DataBindingUtil.<FragmentOnBoardingSecureInternetBinding>inflate(inflater, R.layout.fragment_on_boarding_secure_internet, null, false, bindingComponent);
  }

  public static FragmentOnBoardingSecureInternetBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingSecureInternetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root inflated from fragment_on_boarding_secure_internet, because the
    // lookup is keyed by that layout id.
    return (FragmentOnBoardingSecureInternetBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_secure_internet);
  }
}
