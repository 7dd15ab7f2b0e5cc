/*
 * Binding type for the green-light check onboarding layout, exposing its two text views, its
 * button and the binding of an included toolbar layout. The constructor stores the views handed in
 * by the implementation and registers the toolbar binding as contained in this one. Callers get an
 * instance only through the static overloads. The inflate forms end in DataBindingUtil.inflate
 * with this layout id, and the bind forms cover a view already inflated from it. The short forms
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOnBoardingCheckGreenLightBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 3 by the implementation.
   */
  @NonNull
  public final android.widget.TextView btnNotBlinkingGreen;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final android.widget.Button onboardingNext;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final android.widget.TextView subtitle;

  /**
   * Binding of the included toolbar layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final OnboardingToolbarBinding toolbar;

  protected FragmentOnBoardingCheckGreenLightBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView btnNotBlinkingGreen,
      android.widget.Button onboardingNext,
      android.widget.TextView subtitle,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotBlinkingGreen = btnNotBlinkingGreen;
    this.onboardingNext = onboardingNext;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    // Must follow the assignment, because it links the toolbar binding now held in the field to
    // this binding as its container.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingCheckGreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The full form that the other inflate overloads delegate to, directly or by passing the default
   * component.
   */
  @NonNull
  public static FragmentOnBoardingCheckGreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCheckGreenLightBinding)DataBindingUtil.<FragmentOnBoardingCheckGreenLightBinding>inflate(inflater, R.layout.fragment_on_boarding_check_green_light, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingCheckGreenLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root where needed.
   */
  @NonNull
  public static FragmentOnBoardingCheckGreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCheckGreenLightBinding)DataBindingUtil.<FragmentOnBoardingCheckGreenLightBinding>inflate(inflater, R.layout.fragment_on_boarding_check_green_light, null, false, bindingComponent);
  }

  public static FragmentOnBoardingCheckGreenLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the cast narrows the base result to this type.
   */
  public static FragmentOnBoardingCheckGreenLightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCheckGreenLightBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_check_green_light);
  }
}
