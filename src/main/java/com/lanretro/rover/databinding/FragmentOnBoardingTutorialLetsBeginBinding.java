/*
 * Abstract binding for the "let's begin" tutorial layout, exposing its next button and the nested
 * toolbar binding as public final fields. The static inflate overloads inflate
 * R.layout.fragment_on_boarding_tutorial_lets_begin through DataBindingUtil, and bind wraps a view
 * that was already inflated. Overloads without a component use DataBindingUtil's default one. The
 * constructor stores both fields and registers the toolbar so it refreshes with this binding.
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

public abstract class FragmentOnBoardingTutorialLetsBeginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button onboardingNext;

  @NonNull
  public final OnboardingToolbarBinding toolbar;

  protected FragmentOnBoardingTutorialLetsBeginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button onboardingNext,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingNext = onboardingNext;
    this.toolbar = toolbar;
    // Registers the toolbar as contained, so its rebind requests go through this binding instead
    // of being scheduled separately.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingTutorialLetsBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingTutorialLetsBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only lends layout parameters.
    return (FragmentOnBoardingTutorialLetsBeginBinding)DataBindingUtil.<FragmentOnBoardingTutorialLetsBeginBinding>inflate(inflater, R.layout.fragment_on_boarding_tutorial_lets_begin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingTutorialLetsBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingTutorialLetsBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is not attached anywhere; the caller adds the root view to a container.
    return (FragmentOnBoardingTutorialLetsBeginBinding)DataBindingUtil.<FragmentOnBoardingTutorialLetsBeginBinding>inflate(inflater, R.layout.fragment_on_boarding_tutorial_lets_begin, null, false, bindingComponent);
  }

  public static FragmentOnBoardingTutorialLetsBeginBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingTutorialLetsBeginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of fragment_on_boarding_tutorial_lets_begin, since that layout id
    // drives the lookup.
    return (FragmentOnBoardingTutorialLetsBeginBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_tutorial_lets_begin);
  }
}
