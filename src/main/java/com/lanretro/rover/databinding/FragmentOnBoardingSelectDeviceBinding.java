/*
 * Abstract binding for the device-selection onboarding layout. Its public final fields hold a
 * RecyclerView for the device list, a next button and the nested toolbar binding. The static
 * inflate and bind overloads pass R.layout.fragment_on_boarding_select_device through
 * DataBindingUtil, and overloads without a component use the default one. Every overload returns
 * the library-created binding cast to this type. The constructor stores the views and registers
 * the toolbar so it refreshes together with this binding.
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

public abstract class FragmentOnBoardingSelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView connectDevicesListRecyclerView;

  @NonNull
  public final android.widget.Button onboardingNext;

  @NonNull
  public final OnboardingToolbarBinding toolbar;

  protected FragmentOnBoardingSelectDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.support.v7.widget.RecyclerView connectDevicesListRecyclerView,
      android.widget.Button onboardingNext,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDevicesListRecyclerView = connectDevicesListRecyclerView;
    this.onboardingNext = onboardingNext;
    this.toolbar = toolbar;
    // Registering the toolbar as contained routes its rebind requests through this binding,
    // keeping both in one update pass.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root, if given, only provides layout parameters and does not
    // receive the view.
    return (FragmentOnBoardingSelectDeviceBinding)DataBindingUtil.<FragmentOnBoardingSelectDeviceBinding>inflate(inflater, R.layout.fragment_on_boarding_select_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and defers to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment; the caller must add the returned root to a
    // container.
    return (FragmentOnBoardingSelectDeviceBinding)DataBindingUtil.<FragmentOnBoardingSelectDeviceBinding>inflate(inflater, R.layout.fragment_on_boarding_select_device, null, false, bindingComponent);
  }

  public static FragmentOnBoardingSelectDeviceBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingSelectDeviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to be the root of fragment_on_boarding_select_device, since that layout id
    // drives the lookup.
    return (FragmentOnBoardingSelectDeviceBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_select_device);
  }
}
