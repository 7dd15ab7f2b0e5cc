/*
 * Typed handle for the security_device layout. The protected constructor stores four views (a font
 * icon, two text views and a button) in public final fields. Static methods create an instance
 * either by inflating the layout or by wrapping an existing view. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() on to the matching full form, so
 * each public method ends in a call that names R.layout.security_device.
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
import android.widget.Button;
import android.widget.TextView;
import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.security_device.
 */
public abstract class SecurityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FontIconTextView deviceListItemDeviceIcon;

  @NonNull
  public final TextView deviceListItemDeviceName;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final Button securityAlready;

  /**
   * _localFieldCount sizes the base class's listener table for observed fields.
   * SecurityDeviceBindingImpl passes 0, since nothing in this layout is observed.
   */
  protected SecurityDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontIconTextView deviceListItemDeviceIcon, TextView deviceListItemDeviceName, TextView deviceModel, Button securityAlready) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListItemDeviceIcon = deviceListItemDeviceIcon;
    this.deviceListItemDeviceName = deviceListItemDeviceName;
    this.deviceModel = deviceModel;
    this.securityAlready = securityAlready;
  }

  @NonNull
  public static SecurityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params for the inflated view even when attachToRoot is false. With
    // true, the row is also added to root.
    return (SecurityDeviceBinding)DataBindingUtil.<SecurityDeviceBinding>inflate(inflater, R.layout.security_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SecurityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with no attaching returns a detached row. Its root's XML layout attributes are
    // not turned into layout params.
    return (SecurityDeviceBinding)DataBindingUtil.<SecurityDeviceBinding>inflate(inflater, R.layout.security_device, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated security_device layout.
   */
  public static SecurityDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SecurityDeviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base class builds the binding for view from this layout ID. That is why view must be the
    // root of a security_device tree.
    return (SecurityDeviceBinding)bind(bindingComponent, view, R.layout.security_device);
  }
}
