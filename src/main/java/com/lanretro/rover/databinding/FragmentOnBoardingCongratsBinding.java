/*
 * Binding type for the onboarding congrats layout, exposing a button, two text views for expiry
 * values and the binding of an included toolbar layout. The implementation supplies the views to
 * the protected constructor, which stores them and registers the toolbar binding as contained in
 * this one. Instances come only from the static methods: the inflate overloads end in
 * DataBindingUtil.inflate with this layout id, and the bind overloads end in the inherited bind
 * for a view already inflated. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOnBoardingCongratsBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 4.
   */
  @NonNull
  public final android.widget.Button congratNext;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final android.widget.TextView expiryDate;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final android.widget.TextView expiryDays;

  /**
   * Binding of the included toolbar layout; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final OnboardingToolbarBinding toolbar;

  protected FragmentOnBoardingCongratsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button congratNext,
      android.widget.TextView expiryDate,
      android.widget.TextView expiryDays,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congratNext = congratNext;
    this.expiryDate = expiryDate;
    this.expiryDays = expiryDays;
    this.toolbar = toolbar;
    // Runs after the field is set, so the toolbar binding it links to this container is the one
    // just stored.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload reaches this one or its parentless twin.
   */
  @NonNull
  public static FragmentOnBoardingCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCongratsBinding)DataBindingUtil.<FragmentOnBoardingCongratsBinding>inflate(inflater, R.layout.fragment_on_boarding_congrats, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attaching, so the returned root is detached.
   */
  @NonNull
  public static FragmentOnBoardingCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCongratsBinding)DataBindingUtil.<FragmentOnBoardingCongratsBinding>inflate(inflater, R.layout.fragment_on_boarding_congrats, null, false, bindingComponent);
  }

  public static FragmentOnBoardingCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for a view already inflated from this layout.
   */
  public static FragmentOnBoardingCongratsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCongratsBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_congrats);
  }
}
