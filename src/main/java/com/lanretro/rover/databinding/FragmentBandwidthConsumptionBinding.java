/*
 * Abstract binding for the bandwidth-consumption layout that exposes the date divider and
 * overall-consumption TextViews, a ViewPager for sub pages and a TabLayout as public final fields.
 * A subclass hands these views to the protected constructor. The static inflate and bind overloads
 * delegate to DataBindingUtil with R.layout.fragment_bandwidth_consumption and fill in the default
 * component when none is passed.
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

/**
 * Binding for R.layout.fragment_bandwidth_consumption.
 */
public abstract class FragmentBandwidthConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateDivider;

  @NonNull
  public final android.widget.TextView overallConsumption;

  @NonNull
  public final android.support.v4.view.ViewPager subviewContainer;

  @NonNull
  public final android.support.design.widget.TabLayout tabs;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, so the
   * implementation passes bindings[4] for the pager and bindings[3] for the tabs.
   */
  protected FragmentBandwidthConsumptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dateDivider, android.widget.TextView overallConsumption, android.support.v4.view.ViewPager subviewContainer, android.support.design.widget.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateDivider = dateDivider;
    this.overallConsumption = overallConsumption;
    this.subviewContainer = subviewContainer;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentBandwidthConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBandwidthConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // No cast is needed here because the generic type argument already gives the return type.
    return DataBindingUtil.<FragmentBandwidthConsumptionBinding>inflate(inflater, R.layout.fragment_bandwidth_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBandwidthConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBandwidthConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the caller has to add the returned root view
    // itself.
    return DataBindingUtil.<FragmentBandwidthConsumptionBinding>inflate(inflater, R.layout.fragment_bandwidth_consumption, null, false, component);
  }

  public static FragmentBandwidthConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBandwidthConsumptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (FragmentBandwidthConsumptionBinding)bind(component, view, R.layout.fragment_bandwidth_consumption);
  }
}
