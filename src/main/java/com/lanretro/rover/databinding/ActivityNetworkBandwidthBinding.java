/*
 * Exposes the activity_network_bandwidth layout as a binding whose only public member is the
 * included toolbar's own binding. Its inflate and bind overloads pass
 * R.layout.activity_network_bandwidth to DataBindingUtil or ViewDataBinding.bind, using the
 * default component when none is given. The constructor links the toolbar binding as a contained
 * binding, so the toolbar's rebind requests travel through this one.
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
 * Binding for R.layout.activity_network_bandwidth.
 */
public abstract class ActivityNetworkBandwidthBinding extends ViewDataBinding {
  /**
   * This is not a view but the ToolbarBinding of the included layout. The toolbar's views are
   * reached through it.
   */
  @NonNull
  public final com.lanretro.rover.databinding.ToolbarBinding include;

  protected ActivityNetworkBandwidthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.rover.databinding.ToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Setting this binding as the container means the toolbar binding sends its rebind requests up
    // here instead of scheduling its own pass.
    setContainedBinding(this.include);
  }

  @NonNull
  public static ActivityNetworkBandwidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetworkBandwidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false and root is non-null, root only lends layout parameters to the
    // inflated view.
    return DataBindingUtil.<ActivityNetworkBandwidthBinding>inflate(inflater, R.layout.activity_network_bandwidth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkBandwidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetworkBandwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the caller attaches the returned root view itself.
    return DataBindingUtil.<ActivityNetworkBandwidthBinding>inflate(inflater, R.layout.activity_network_bandwidth, null, false, component);
  }

  public static ActivityNetworkBandwidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNetworkBandwidthBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityNetworkBandwidthBinding)bind(component, view, R.layout.activity_network_bandwidth);
  }
}
