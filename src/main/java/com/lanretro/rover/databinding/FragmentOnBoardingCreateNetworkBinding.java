/*
 * Binding type for the create-network onboarding layout, exposing its button, name field, password
 * input, old-name text view and the binding of an included toolbar layout. It also carries one
 * bindable variable, the OnBoardingCreateSecureNetworkFragment, which setFragment, left to the
 * concrete subclass, stores in mFragment and getFragment reads back. The constructor stores the
 * views and registers the toolbar binding as contained in this one. Instances come from the static
 * inflate overloads, which end in DataBindingUtil.inflate with this layout id, or from the bind
 * overloads for a view already inflated. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

public abstract class FragmentOnBoardingCreateNetworkBinding extends ViewDataBinding {
  @Bindable
  protected com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCreateSecureNetworkFragment mFragment;

  @NonNull
  public final android.widget.Button createNetworkCreate;

  /**
   * Field for the network name.
   */
  @NonNull
  public final android.widget.EditText createNetworkNetworkName;

  /**
   * Password entry view of the app's own PasswordInputLayout type.
   */
  @NonNull
  public final com.lanretro.rover.view.PasswordInputLayout createNetworkPassword;

  @NonNull
  public final android.widget.TextView createNetworkUseOldName;

  /**
   * Binding of the included toolbar layout; its views are reached through it.
   */
  @NonNull
  public final OnboardingToolbarBinding toolbar;

  protected FragmentOnBoardingCreateNetworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button createNetworkCreate,
      android.widget.EditText createNetworkNetworkName,
      com.lanretro.rover.view.PasswordInputLayout createNetworkPassword,
      android.widget.TextView createNetworkUseOldName,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNetworkCreate = createNetworkCreate;
    this.createNetworkNetworkName = createNetworkNetworkName;
    this.createNetworkPassword = createNetworkPassword;
    this.createNetworkUseOldName = createNetworkUseOldName;
    this.toolbar = toolbar;
    // Follows the assignment, so the toolbar binding now in the field is linked to this binding as
    // its container.
    setContainedBinding(this.toolbar);
  }

  /**
   * Abstract here; the subclass decides how storing the fragment triggers a rebind.
   */
  public abstract void setFragment(@Nullable com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCreateSecureNetworkFragment fragment);

  @Nullable
  public com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCreateSecureNetworkFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOnBoardingCreateNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The full form; the three-argument overload supplies the default component and delegates here.
   */
  @NonNull
  public static FragmentOnBoardingCreateNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCreateNetworkBinding)DataBindingUtil.<FragmentOnBoardingCreateNetworkBinding>inflate(inflater, R.layout.fragment_on_boarding_create_network, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingCreateNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root.
   */
  @NonNull
  public static FragmentOnBoardingCreateNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCreateNetworkBinding)DataBindingUtil.<FragmentOnBoardingCreateNetworkBinding>inflate(inflater, R.layout.fragment_on_boarding_create_network, null, false, bindingComponent);
  }

  public static FragmentOnBoardingCreateNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the base result is cast to this type.
   */
  public static FragmentOnBoardingCreateNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingCreateNetworkBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_create_network);
  }
}
