/*
 * Abstract binding type for fragment_devices, exposing the device list RecyclerView, an
 * empty-state LinearLayout and the TextView message inside it. All three are final fields set once
 * by the constructor. The inflate overloads delegate to DataBindingUtil.inflate with
 * R.layout.fragment_devices, using the default component when none is given. The bind overloads
 * cast the binding built for an existing view.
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
 * Binding for R.layout.fragment_devices.
 */
public abstract class FragmentDevicesBinding extends ViewDataBinding {
  /**
   * The list of devices, mapped from the id device_list_recycler_view.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView deviceListRecyclerView;

  @NonNull
  public final android.widget.TextView emptyMessage;

  /**
   * The empty-state container; emptyMessage sits inside it.
   */
  @NonNull
  public final android.widget.LinearLayout emptyView;

  /**
   * The parameter order is list, message, container, which differs from the subclass's slot order.
   */
  protected FragmentDevicesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView deviceListRecyclerView, android.widget.TextView emptyMessage, android.widget.LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListRecyclerView = deviceListRecyclerView;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes the parent and attach flag through unchanged.
    return DataBindingUtil.<FragmentDevicesBinding>inflate(inflater, R.layout.fragment_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDevicesBinding>inflate(inflater, R.layout.fragment_devices, null, false, component);
  }

  public static FragmentDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDevicesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding made for the view under R.layout.fragment_devices.
    return (FragmentDevicesBinding)bind(component, view, R.layout.fragment_devices);
  }
}
