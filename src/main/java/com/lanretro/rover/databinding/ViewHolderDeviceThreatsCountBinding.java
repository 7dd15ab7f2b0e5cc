/*
 * Gives the device threats-count row typed access to its icon, name, type and count views, plus
 * static ways to create it or attach to it. Each inflate overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that names
 * view_holder_device_threats_count. The two bind overloads do the same for a view that is already
 * inflated. The subclass supplies the views through the protected constructor, so callers read
 * them from the public final fields once inflate or bind returns.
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
 * Binding for R.layout.view_holder_device_threats_count.
 */
public abstract class ViewHolderDeviceThreatsCountBinding extends ViewDataBinding {
  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView deviceIcon;

  @NonNull
  public final android.widget.TextView deviceName;

  @NonNull
  public final android.widget.TextView deviceType;

  @NonNull
  public final android.widget.TextView threatCount;

  /**
   * Receives views the subclass has already located. The local field count is passed straight to
   * ViewDataBinding.
   */
  protected ViewHolderDeviceThreatsCountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconTextView deviceIcon, android.widget.TextView deviceName, android.widget.TextView deviceType, android.widget.TextView threatCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.threatCount = threatCount;
  }

  /**
   * With a parent given, layout parameters come from root, and attachToRoot decides whether the
   * row is also added to it.
   */
  @NonNull
  public static ViewHolderDeviceThreatsCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceThreatsCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderDeviceThreatsCountBinding>inflate(inflater, R.layout.view_holder_device_threats_count, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDeviceThreatsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewHolderDeviceThreatsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderDeviceThreatsCountBinding>inflate(inflater, R.layout.view_holder_device_threats_count, null, false, component);
  }

  public static ViewHolderDeviceThreatsCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated view_holder_device_threats_count layout, since the result
   * is cast to this type.
   */
  public static ViewHolderDeviceThreatsCountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewHolderDeviceThreatsCountBinding)bind(component, view, R.layout.view_holder_device_threats_count);
  }
}
