/*
 * Exposes the icon and name views of the iot_fragment_show_device_header layout as typed, final
 * fields, and offers static inflate and bind entry points. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id; the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view that is
 * already inflated from the layout. The abstract class fixes the fields, and the subclass
 * constructor decides which found view goes into each one.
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
 * Binding for R.layout.iot_fragment_show_device_header.
 */
public abstract class IotFragmentShowDeviceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView deviceIcon;

  @NonNull
  public final android.widget.TextView deviceName;

  /**
   * Subclasses pass in the views they have already located. The fields are final, so each binding
   * keeps the same two views for its whole life.
   */
  protected IotFragmentShowDeviceHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconTextView deviceIcon, android.widget.TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
  }

  @NonNull
  public static IotFragmentShowDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params and becomes the parent only when attachToRoot is true. A null
   * component is passed through unchanged rather than replaced by the default.
   */
  @NonNull
  public static IotFragmentShowDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<IotFragmentShowDeviceHeaderBinding>inflate(inflater, R.layout.iot_fragment_show_device_header, root, attachToRoot, component);
  }

  @NonNull
  public static IotFragmentShowDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static IotFragmentShowDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<IotFragmentShowDeviceHeaderBinding>inflate(inflater, R.layout.iot_fragment_show_device_header, null, false, component);
  }

  public static IotFragmentShowDeviceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from iot_fragment_show_device_header, because the base bind
   * resolves the binding class from that layout id.
   */
  public static IotFragmentShowDeviceHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (IotFragmentShowDeviceHeaderBinding)bind(component, view, R.layout.iot_fragment_show_device_header);
  }
}
