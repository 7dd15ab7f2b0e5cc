/*
 * Gives a typed handle on the per-device threats layout: an icon, name and type view plus a list
 * of threat types, all exposed as final fields. The static overloads all end in either
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout's id. Where the caller passes
 * no component, they fill in the default component. The object that comes back is the concrete
 * binding, whose constructor has already located the views and passed them to the constructor
 * here.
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
 * Binding for R.layout.fragment_threats_blocked_per_device_list.
 */
public abstract class FragmentThreatsBlockedPerDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView deviceIcon;

  @NonNull
  public final android.widget.TextView deviceName;

  @NonNull
  public final android.widget.TextView deviceType;

  @NonNull
  public final android.support.v7.widget.RecyclerView threatsTypeListView;

  /**
   * Called only from a subclass once the views are found; _localFieldCount goes to ViewDataBinding
   * and each view is stored as given.
   */
  protected FragmentThreatsBlockedPerDeviceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconTextView deviceIcon, android.widget.TextView deviceName, android.widget.TextView deviceType, android.support.v7.widget.RecyclerView threatsTypeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.threatsTypeListView = threatsTypeListView;
  }

  @NonNull
  public static FragmentThreatsBlockedPerDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedPerDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; either way the binding returned
    // is for the inflated layout, not for root.
    return DataBindingUtil.<FragmentThreatsBlockedPerDeviceListBinding>inflate(inflater, R.layout.fragment_threats_blocked_per_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreatsBlockedPerDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedPerDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the view detached and without layout params
    // from any parent; the caller must add it somewhere itself.
    return DataBindingUtil.<FragmentThreatsBlockedPerDeviceListBinding>inflate(inflater, R.layout.fragment_threats_blocked_per_device_list, null, false, component);
  }

  public static FragmentThreatsBlockedPerDeviceListBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreatsBlockedPerDeviceListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from fragment_threats_blocked_per_device_list,
    // since the binding is built for that layout id.
    return (FragmentThreatsBlockedPerDeviceListBinding)bind(component, view, R.layout.fragment_threats_blocked_per_device_list);
  }
}
