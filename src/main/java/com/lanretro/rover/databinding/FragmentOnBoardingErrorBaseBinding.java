/*
 * Holds the typed view of the error-base onboarding layout: four action buttons, a help TextView,
 * a RecyclerView and an included toolbar binding. It also provides static factories that inflate
 * or bind the layout. The constructor stores each view in a final field and registers the toolbar
 * as a contained binding, so the toolbar's rebind requests route through this binding. Overloads
 * without a DataBindingComponent fill in DataBindingUtil's default and delegate to the full form.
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

public abstract class FragmentOnBoardingErrorBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button fourthButton;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final android.widget.TextView getHelpButton;

  @NonNull
  public final android.widget.Button primaryButton;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button secondaryButton;

  @NonNull
  public final android.widget.Button thirdButton;

  /**
   * This is the binding of the included toolbar layout, not a View; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final OnboardingToolbarBinding toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Swapping
   * two Button arguments still compiles but assigns the wrong views.
   */
  protected FragmentOnBoardingErrorBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button fourthButton,
      android.widget.TextView getHelpButton,
      android.widget.Button primaryButton,
      android.support.v7.widget.RecyclerView recyclerView,
      android.widget.Button secondaryButton,
      android.widget.Button thirdButton,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourthButton = fourthButton;
    this.getHelpButton = getHelpButton;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.thirdButton = thirdButton;
    this.toolbar = toolbar;
    // The toolbar is linked to this binding as its parent, so its requestRebind calls go through
    // this binding instead of scheduling a pass of their own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingErrorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingErrorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only for layout parameters.
    return (FragmentOnBoardingErrorBaseBinding)DataBindingUtil.<FragmentOnBoardingErrorBaseBinding>inflate(inflater, R.layout.fragment_on_boarding_error_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingErrorBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingErrorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view is detached and has no container layout
    // parameters.
    return (FragmentOnBoardingErrorBaseBinding)DataBindingUtil.<FragmentOnBoardingErrorBaseBinding>inflate(inflater, R.layout.fragment_on_boarding_error_base, null, false, bindingComponent);
  }

  public static FragmentOnBoardingErrorBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingErrorBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the binding lookup pick the implementation class for the given view.
    return (FragmentOnBoardingErrorBaseBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_error_base);
  }
}
