/*
 * Abstract binding for the blocked-threats device list layout. It holds two RecyclerViews, an info
 * FontIconButton and two TextViews, all filled by the concrete subclass. Its static inflate and
 * bind methods call into the data binding library with
 * R.layout.fragment_threats_blocked_device_list, which returns that subclass.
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
 * Binding for R.layout.fragment_threats_blocked_device_list.
 */
public abstract class FragmentThreatsBlockedDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView deviceListView;

  /**
   * A second RecyclerView, distinct from deviceListView; the two are filled from different slots.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView filterList;

  @NonNull
  public final com.lanretro.android.fonticon.FontIconButton infoButton;

  @NonNull
  public final android.widget.TextView threatsCountValue;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameters follow the alphabetical field names, so the subclass passes them in a different
   * order from its slots.
   */
  protected FragmentThreatsBlockedDeviceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView deviceListView, android.support.v7.widget.RecyclerView filterList, com.lanretro.android.fonticon.FontIconButton infoButton, android.widget.TextView threatsCountValue, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListView = deviceListView;
    this.filterList = filterList;
    this.infoButton = infoButton;
    this.threatsCountValue = threatsCountValue;
    this.title = title;
  }

  @NonNull
  public static FragmentThreatsBlockedDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true; the binding is returned in both cases.
    return DataBindingUtil.<FragmentThreatsBlockedDeviceListBinding>inflate(inflater, R.layout.fragment_threats_blocked_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreatsBlockedDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach; the caller adds the returned root.
    return DataBindingUtil.<FragmentThreatsBlockedDeviceListBinding>inflate(inflater, R.layout.fragment_threats_blocked_device_list, null, false, component);
  }

  public static FragmentThreatsBlockedDeviceListBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreatsBlockedDeviceListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a tree inflated from this layout; a tree from another layout would not match this
    // cast.
    return (FragmentThreatsBlockedDeviceListBinding)bind(component, view, R.layout.fragment_threats_blocked_device_list);
  }
}
