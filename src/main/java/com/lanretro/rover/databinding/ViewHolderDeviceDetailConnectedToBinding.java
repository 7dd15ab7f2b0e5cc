/*
 * Typed binding for a device-detail row with a location name and a connection-state image. It
 * declares no bindable variables, so callers reach the two views through public final fields and
 * set them directly. Static inflate overloads build the layout with or without a parent, and bind
 * overloads wrap a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default.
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
 * Binding for R.layout.view_holder_device_detail_connected_to.
 */
public abstract class ViewHolderDeviceDetailConnectedToBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView connectionState;

  @NonNull
  public final android.widget.TextView locationName;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * below passes 0.
   */
  protected ViewHolderDeviceDetailConnectedToBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView connectionState, android.widget.TextView locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionState = connectionState;
    this.locationName = locationName;
  }

  @NonNull
  public static ViewHolderDeviceDetailConnectedToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceDetailConnectedToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent gives layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return DataBindingUtil.<ViewHolderDeviceDetailConnectedToBinding>inflate(inflater, R.layout.view_holder_device_detail_connected_to, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDeviceDetailConnectedToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceDetailConnectedToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root comes back detached and without parent layout
    // parameters.
    return DataBindingUtil.<ViewHolderDeviceDetailConnectedToBinding>inflate(inflater, R.layout.view_holder_device_detail_connected_to, null, false, component);
  }

  public static ViewHolderDeviceDetailConnectedToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderDeviceDetailConnectedToBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from view_holder_device_detail_connected_to, because the result is
    // cast to this type.
    return (ViewHolderDeviceDetailConnectedToBinding)bind(component, view, R.layout.view_holder_device_detail_connected_to);
  }
}
