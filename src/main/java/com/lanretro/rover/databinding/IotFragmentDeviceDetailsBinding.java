/*
 * Declares the device details binding, which combines two included layouts with a list. header and
 * level are child bindings for their own layouts, and vulnerabilityList is a RecyclerView. The
 * constructor registers each child with setContainedBinding, so this binding acts as their parent.
 * IotFragmentDeviceDetailsBindingImpl then passes invalidation, pending checks, lifecycle owner
 * and binding passes down to both children. The inflate and bind overloads all target
 * R.layout.iot_fragment_device_details, using the default component when none is given.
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
 * Binding for R.layout.iot_fragment_device_details.
 */
public abstract class IotFragmentDeviceDetailsBinding extends ViewDataBinding {
  /**
   * The binding for the included iot_fragment_show_device_header layout, not a plain view.
   */
  @NonNull
  public final com.lanretro.rover.databinding.IotFragmentShowDeviceHeaderBinding header;

  /**
   * The binding for the included iot_fragment_show_level layout.
   */
  @NonNull
  public final com.lanretro.rover.databinding.IotFragmentShowLevelBinding level;

  /**
   * Found by id. The caller must attach its adapter, because the binding sets nothing on it.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView vulnerabilityList;

  protected IotFragmentDeviceDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.rover.databinding.IotFragmentShowDeviceHeaderBinding header, com.lanretro.rover.databinding.IotFragmentShowLevelBinding level, android.support.v7.widget.RecyclerView vulnerabilityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Makes this binding the header's container, so the header's rebind requests are routed
    // through this binding.
    setContainedBinding(this.header);
    this.level = level;
    // The same parent link for the level binding. Without it, the child would schedule its own
    // rebinds on its own.
    setContainedBinding(this.level);
    this.vulnerabilityList = vulnerabilityList;
  }

  @NonNull
  public static IotFragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotFragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<IotFragmentDeviceDetailsBinding>inflate(inflater, R.layout.iot_fragment_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static IotFragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and the root's layout parameters are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotFragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<IotFragmentDeviceDetailsBinding>inflate(inflater, R.layout.iot_fragment_device_details, null, false, component);
  }

  public static IotFragmentDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IotFragmentDeviceDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only on a view from iot_fragment_device_details; a different layout makes the cast
    // fail.
    return (IotFragmentDeviceDetailsBinding)bind(component, view, R.layout.iot_fragment_device_details);
  }
}
