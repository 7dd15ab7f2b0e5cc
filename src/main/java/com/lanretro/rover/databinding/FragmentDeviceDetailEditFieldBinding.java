/*
 * Abstract binding type for fragment_device_detail_edit_field, exposing its EditText and one
 * bindable String, deviceIcon. The getter returns the stored field. The setter is abstract because
 * the subclass must also mark the binding dirty and notify listeners. The inflate and bind
 * overloads route through DataBindingUtil and ViewDataBinding with
 * R.layout.fragment_device_detail_edit_field, using the default component when none is given.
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
 * Binding for R.layout.fragment_device_detail_edit_field.
 */
public abstract class FragmentDeviceDetailEditFieldBinding extends ViewDataBinding {
  /**
   * Mapped from the id text_field; it is the only view here that callers reach directly.
   */
  @NonNull
  public final android.widget.EditText textField;

  /**
   * Written only through setDeviceIcon in the subclass, which then triggers a rebind; assigning
   * the field directly skips that rebind and leaves the views stale.
   */
  @Bindable
  protected java.lang.String mDeviceIcon;

  protected FragmentDeviceDetailEditFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.EditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  /**
   * The implementation stores the value, flags the binding dirty and schedules a rebind; null is
   * allowed.
   */
  public abstract void setDeviceIcon(@Nullable java.lang.String deviceIcon);

  @Nullable
  public java.lang.String getDeviceIcon() {
    // Returns the last value given to setDeviceIcon, or null before any call.
    return mDeviceIcon;
  }

  @NonNull
  public static FragmentDeviceDetailEditFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceDetailEditFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The component argument may be null; it is passed unchanged to DataBindingUtil.inflate.
    return DataBindingUtil.<FragmentDeviceDetailEditFieldBinding>inflate(inflater, R.layout.fragment_device_detail_edit_field, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceDetailEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDeviceDetailEditFieldBinding>inflate(inflater, R.layout.fragment_device_detail_edit_field, null, false, component);
  }

  public static FragmentDeviceDetailEditFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceDetailEditFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Narrows to this type the binding built for the view under
    // R.layout.fragment_device_detail_edit_field.
    return (FragmentDeviceDetailEditFieldBinding)bind(component, view, R.layout.fragment_device_detail_edit_field);
  }
}
