/*
 * Binds the fragment_on_boarding_tutorial_select_current layout to typed references: two image
 * views, a button, a text view and the binding of an included toolbar layout. Every static factory
 * ends in DataBindingUtil, either inflating the layout resource or binding an already inflated
 * view. The overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass finds the
 * views and hands them to the protected constructor.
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

public abstract class FragmentOnBoardingTutorialSelectCurrentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView onboardingGateway;

  @NonNull
  public final android.widget.ImageView onboardingModem;

  @NonNull
  public final android.widget.Button onboardingNext;

  @NonNull
  public final android.widget.TextView onboardingSelectWhatTheDiff;

  @NonNull
  public final OnboardingToolbarBinding toolbar;

  /**
   * Stores the view references supplied by the subclass in final fields. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields, which is one in the subclass shown:
   * the toolbar.
   */
  protected FragmentOnBoardingTutorialSelectCurrentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView onboardingGateway,
      android.widget.ImageView onboardingModem,
      android.widget.Button onboardingNext,
      android.widget.TextView onboardingSelectWhatTheDiff,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingGateway = onboardingGateway;
    this.onboardingModem = onboardingModem;
    this.onboardingNext = onboardingNext;
    this.onboardingSelectWhatTheDiff = onboardingSelectWhatTheDiff;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained by this one, so this binding's rebind passes drive
    // the toolbar's rebinding instead of the toolbar scheduling its own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingTutorialSelectCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingTutorialSelectCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With a null root nothing is
    // attached and no parent layout parameters are applied.
    return (FragmentOnBoardingTutorialSelectCurrentBinding)DataBindingUtil.<FragmentOnBoardingTutorialSelectCurrentBinding>inflate(inflater, R.layout.fragment_on_boarding_tutorial_select_current, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingTutorialSelectCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingTutorialSelectCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false gives a detached tree that the caller must add to a parent
    // itself.
    return (FragmentOnBoardingTutorialSelectCurrentBinding)DataBindingUtil.<FragmentOnBoardingTutorialSelectCurrentBinding>inflate(inflater, R.layout.fragment_on_boarding_tutorial_select_current, null, false, bindingComponent);
  }

  public static FragmentOnBoardingTutorialSelectCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingTutorialSelectCurrentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout. The layout id passed is fixed, so the view
    // should come from fragment_on_boarding_tutorial_select_current.
    return (FragmentOnBoardingTutorialSelectCurrentBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_tutorial_select_current);
  }
}
