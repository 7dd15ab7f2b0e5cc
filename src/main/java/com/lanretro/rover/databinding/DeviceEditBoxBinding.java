/*
 * Gives typed access to the device_edit_box layout, holding its icon view and its edit text in
 * final fields for callers. Each inflate and bind overload ends in DataBindingUtil or the base
 * class's bind with this layout, and overloads without a component use DataBindingUtil's default
 * one.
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
 * Binding for R.layout.device_edit_box.
 */
public abstract class DeviceEditBoxBinding extends ViewDataBinding {
  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView deviceIcon;

  @NonNull
  public final android.widget.EditText editText;

  /**
   * Protected, so only a subclass builds it; the views arrive already found in the inflated tree,
   * and the local field count sizes the base class's observer slots.
   */
  protected DeviceEditBoxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconTextView deviceIcon, android.widget.EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.editText = editText;
  }

  @NonNull
  public static DeviceEditBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceEditBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DeviceEditBoxBinding>inflate(inflater, R.layout.device_edit_box, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceEditBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceEditBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with no attach means the inflater drops the root element's XML layout params
    // until the caller adds the view to a container.
    return DataBindingUtil.<DeviceEditBoxBinding>inflate(inflater, R.layout.device_edit_box, null, false, component);
  }

  public static DeviceEditBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceEditBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Meant for a view inflated earlier from this layout; the base class's result is cast to this
    // type.
    return (DeviceEditBoxBinding)bind(component, view, R.layout.device_edit_box);
  }
}
