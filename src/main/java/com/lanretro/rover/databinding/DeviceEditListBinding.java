/*
 * Gives typed access to the device_edit_list layout, holding its help text, list view and other
 * button in final fields for callers. Each inflate and bind overload ends in DataBindingUtil or
 * the base class's bind with this layout; overloads that take no component use DataBindingUtil's
 * default one.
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
 * Binding for R.layout.device_edit_list.
 */
public abstract class DeviceEditListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView helpText;

  @NonNull
  public final android.widget.ListView list;

  @NonNull
  public final android.widget.Button otherButton;

  /**
   * The view order here is help text, list, button, and a subclass must match it when it passes
   * views from its mapped array.
   */
  protected DeviceEditListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView helpText, android.widget.ListView list, android.widget.Button otherButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.list = list;
    this.otherButton = otherButton;
  }

  @NonNull
  public static DeviceEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new tree to the parent; false only borrows the parent's layout
    // params for the root.
    return DataBindingUtil.<DeviceEditListBinding>inflate(inflater, R.layout.device_edit_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflater drops the root element's XML layout params until the view joins
    // a container.
    return DataBindingUtil.<DeviceEditListBinding>inflate(inflater, R.layout.device_edit_list, null, false, component);
  }

  public static DeviceEditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceEditListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DeviceEditListBinding)bind(component, view, R.layout.device_edit_list);
  }
}
