/*
 * Typed binding for a device-details info row with a type label, a value label and an edit
 * control, all exposed as public final fields. It declares no bindable variables, so callers fill
 * the labels and wire the edit control themselves. Static inflate overloads build the layout with
 * or without a parent, and bind overloads wrap a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default.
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
 * Binding for R.layout.view_holder_device_details_info.
 */
public abstract class ViewHolderDeviceDetailsInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from mapped slot 1.
   */
  @NonNull
  public final android.widget.TextView deviceDetailsType;

  @NonNull
  public final android.widget.TextView deviceDetailsValue;

  /**
   * Assigned from slot 3; it is a FontIconTextView rather than a button type.
   */
  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView editButton;

  /**
   * The three views arrive in slot order 1, 2, 3. The implementation passes 0 for
   * _localFieldCount.
   */
  protected ViewHolderDeviceDetailsInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deviceDetailsType, android.widget.TextView deviceDetailsValue, com.lanretro.android.fonticon.FontIconTextView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDetailsType = deviceDetailsType;
    this.deviceDetailsValue = deviceDetailsValue;
    this.editButton = editButton;
  }

  @NonNull
  public static ViewHolderDeviceDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return DataBindingUtil.<ViewHolderDeviceDetailsInfoBinding>inflate(inflater, R.layout.view_holder_device_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDeviceDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the returned root is detached.
    return DataBindingUtil.<ViewHolderDeviceDetailsInfoBinding>inflate(inflater, R.layout.view_holder_device_details_info, null, false, component);
  }

  public static ViewHolderDeviceDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderDeviceDetailsInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from view_holder_device_details_info; the result is cast to this
    // type.
    return (ViewHolderDeviceDetailsInfoBinding)bind(component, view, R.layout.view_holder_device_details_info);
  }
}
