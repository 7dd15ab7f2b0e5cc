/*
 * Holds the typed view of the EULA onboarding layout: an agree-and-launch button, three TextViews
 * and the included toolbar binding. It also provides static factories that inflate the layout or
 * bind an existing view tree. The constructor stores each view in a final field and registers the
 * toolbar as a contained binding, so the toolbar's rebind requests route through this binding.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default and delegate to the full
 * form.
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

public abstract class FragmentOnBoardingEulaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button agreeAndLaunchButton;

  @NonNull
  public final android.widget.TextView eulaLicenseAgreement;

  @NonNull
  public final android.widget.TextView eulaPrivacyPolicy;

  @NonNull
  public final android.widget.TextView ooklaPrivacyPolicy;

  /**
   * This is the included toolbar's binding, not a View, and it is registered as a child by the
   * constructor.
   */
  @NonNull
  public final OnboardingToolbarBinding toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * implementation must pass the views in exactly this order, because the three TextView arguments
   * share a type and a swap would still compile.
   */
  protected FragmentOnBoardingEulaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button agreeAndLaunchButton,
      android.widget.TextView eulaLicenseAgreement,
      android.widget.TextView eulaPrivacyPolicy,
      android.widget.TextView ooklaPrivacyPolicy,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndLaunchButton = agreeAndLaunchButton;
    this.eulaLicenseAgreement = eulaLicenseAgreement;
    this.eulaPrivacyPolicy = eulaPrivacyPolicy;
    this.ooklaPrivacyPolicy = ooklaPrivacyPolicy;
    this.toolbar = toolbar;
    // The toolbar is linked to this binding as its parent, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root supplies only layout parameters.
    return (FragmentOnBoardingEulaBinding)DataBindingUtil.<FragmentOnBoardingEulaBinding>inflate(inflater, R.layout.fragment_on_boarding_eula, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is detached.
    return (FragmentOnBoardingEulaBinding)DataBindingUtil.<FragmentOnBoardingEulaBinding>inflate(inflater, R.layout.fragment_on_boarding_eula, null, false, bindingComponent);
  }

  public static FragmentOnBoardingEulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingEulaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the binding lookup choose the implementation class for this view's tree.
    return (FragmentOnBoardingEulaBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_eula);
  }
}
