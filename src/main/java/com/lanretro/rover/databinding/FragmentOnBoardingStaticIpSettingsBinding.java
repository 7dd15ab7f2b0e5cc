/*
 * Abstract binding for the static IP settings layout. It holds five IpInputLayout fields (address,
 * subnet mask, gateway and two DNS entries), an error TextView, a learn-more TextView, a save
 * button and the nested toolbar binding. It also holds one bindable variable, the
 * OnBoardingStaticIPSetUpFragment. Writing that variable is left to the concrete class, which must
 * mark the binding dirty and rewire click listeners; getFragment only reads it. The static inflate
 * and bind overloads pass R.layout.fragment_on_boarding_static_ip_settings through
 * DataBindingUtil, using the default component when none is given.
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

public abstract class FragmentOnBoardingStaticIpSettingsBinding extends ViewDataBinding {
  @Bindable
  protected com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment mFragment;

  @NonNull
  public final com.lanretro.rover.view.IpInputLayout dns1;

  @NonNull
  public final com.lanretro.rover.view.IpInputLayout dns2;

  @NonNull
  public final android.widget.TextView errorMessage;

  @NonNull
  public final com.lanretro.rover.view.IpInputLayout gateway;

  @NonNull
  public final com.lanretro.rover.view.IpInputLayout inputIpAddress;

  @NonNull
  public final android.widget.TextView staticIpLearnMore;

  @NonNull
  public final android.widget.Button staticIpSettingsSaveButton;

  @NonNull
  public final com.lanretro.rover.view.IpInputLayout subnetMask;

  @NonNull
  public final OnboardingToolbarBinding toolbar;

  protected FragmentOnBoardingStaticIpSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      com.lanretro.rover.view.IpInputLayout dns1,
      com.lanretro.rover.view.IpInputLayout dns2,
      android.widget.TextView errorMessage,
      com.lanretro.rover.view.IpInputLayout gateway,
      com.lanretro.rover.view.IpInputLayout inputIpAddress,
      android.widget.TextView staticIpLearnMore,
      android.widget.Button staticIpSettingsSaveButton,
      com.lanretro.rover.view.IpInputLayout subnetMask,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dns1 = dns1;
    this.dns2 = dns2;
    this.errorMessage = errorMessage;
    this.gateway = gateway;
    this.inputIpAddress = inputIpAddress;
    this.staticIpLearnMore = staticIpLearnMore;
    this.staticIpSettingsSaveButton = staticIpSettingsSaveButton;
    this.subnetMask = subnetMask;
    this.toolbar = toolbar;
    // Makes the toolbar a contained binding, so its rebinds run as part of this binding's update.
    setContainedBinding(this.toolbar);
  }

  /**
   * Left abstract so the implementation can set its dirty bit and schedule a rebind together with
   * storing the value.
   */
  public abstract void setFragment(@Nullable com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment fragment);

  @Nullable
  public com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment getFragment() {
    // Returns null until setFragment has been called, and after it is called with null.
    return mFragment;
  }

  @NonNull
  public static FragmentOnBoardingStaticIpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingStaticIpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null; when attachToRoot is false it only supplies layout parameters.
    return (FragmentOnBoardingStaticIpSettingsBinding)DataBindingUtil.<FragmentOnBoardingStaticIpSettingsBinding>inflate(inflater, R.layout.fragment_on_boarding_static_ip_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingStaticIpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingStaticIpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns an unattached root view, which the caller must place in a container.
    return (FragmentOnBoardingStaticIpSettingsBinding)DataBindingUtil.<FragmentOnBoardingStaticIpSettingsBinding>inflate(inflater, R.layout.fragment_on_boarding_static_ip_settings, null, false, bindingComponent);
  }

  public static FragmentOnBoardingStaticIpSettingsBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingStaticIpSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of fragment_on_boarding_static_ip_settings, since that layout id
    // selects the binding.
    return (FragmentOnBoardingStaticIpSettingsBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_static_ip_settings);
  }
}
