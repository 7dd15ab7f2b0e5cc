/*
 * Gives typed access to the device_list_header layout: a network filter spinner, the layout around
 * it and a pause toggle, plus one bindable HeaderViewItem. Reading the item goes through getItem,
 * while setting it is left abstract for a subclass. Inflate and bind overloads end in
 * DataBindingUtil or the base class's bind with this layout, using DataBindingUtil's default
 * component when none is given.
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
 * Binding for R.layout.device_list_header.
 */
public abstract class DeviceListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.AppCompatSpinner deviceListItemHeaderNetworkFilterSpinner;

  @NonNull
  public final android.widget.LinearLayout deviceListItemHeaderNetworkFilterSpinnerLayout;

  @NonNull
  public final android.widget.ToggleButton deviceListItemHeaderPauseButton;

  @Bindable
  protected com.lanretro.rover.device.main.HeaderViewItem mItem;

  /**
   * Views come in the order spinner, spinner layout, pause button, and a subclass must follow that
   * order when passing them from its mapped array.
   */
  protected DeviceListHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatSpinner deviceListItemHeaderNetworkFilterSpinner, android.widget.LinearLayout deviceListItemHeaderNetworkFilterSpinnerLayout, android.widget.ToggleButton deviceListItemHeaderPauseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListItemHeaderNetworkFilterSpinner = deviceListItemHeaderNetworkFilterSpinner;
    this.deviceListItemHeaderNetworkFilterSpinnerLayout = deviceListItemHeaderNetworkFilterSpinnerLayout;
    this.deviceListItemHeaderPauseButton = deviceListItemHeaderPauseButton;
  }

  public abstract void setItem(@Nullable com.lanretro.rover.device.main.HeaderViewItem item);

  @Nullable
  public com.lanretro.rover.device.main.HeaderViewItem getItem() {
    // Returns the item as last stored, or null if none was.
    return mItem;
  }

  @NonNull
  public static DeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new tree to the parent; false only uses the parent for the root's
    // layout params.
    return DataBindingUtil.<DeviceListHeaderBinding>inflate(inflater, R.layout.device_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflater drops the root element's XML layout params.
    return DataBindingUtil.<DeviceListHeaderBinding>inflate(inflater, R.layout.device_list_header, null, false, component);
  }

  public static DeviceListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DeviceListHeaderBinding)bind(component, view, R.layout.device_list_header);
  }
}
