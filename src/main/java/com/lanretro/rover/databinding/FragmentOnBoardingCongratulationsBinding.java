/*
 * Binding type for the onboarding congratulations layout, exposing a BLEStatusLayout and a next
 * button taken from the mapped views. The protected constructor only stores the two views after
 * the base class is set up, with no contained bindings. The static inflate overloads inflate this
 * layout through DataBindingUtil. The bind overloads attach to a view already inflated from it.
 * Variants without a DataBindingComponent substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the full forms.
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

public abstract class FragmentOnBoardingCongratulationsBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1, found by its id.
   */
  @NonNull
  public final com.lanretro.rover.onboarding.view.BLEStatusLayout bleStatus;

  /**
   * Filled from mapped slot 2.
   */
  @NonNull
  public final android.widget.Button nextButton;

  /**
   * The implementation passes zero observed fields, since nothing here is watched for changes.
   */
  protected FragmentOnBoardingCongratulationsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      com.lanretro.rover.onboarding.view.BLEStatusLayout bleStatus,
      android.widget.Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleStatus = bleStatus;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentOnBoardingCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The full form; the three-argument overload reaches it with the default component.
   */
  @NonNull
  public static FragmentOnBoardingCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCongratulationsBinding)DataBindingUtil.<FragmentOnBoardingCongratulationsBinding>inflate(inflater, R.layout.fragment_on_boarding_congratulations, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentOnBoardingCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCongratulationsBinding)DataBindingUtil.<FragmentOnBoardingCongratulationsBinding>inflate(inflater, R.layout.fragment_on_boarding_congratulations, null, false, bindingComponent);
  }

  public static FragmentOnBoardingCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates this layout's binding for an inflated view and casts it to this type.
   */
  public static FragmentOnBoardingCongratulationsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCongratulationsBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_congratulations);
  }
}
