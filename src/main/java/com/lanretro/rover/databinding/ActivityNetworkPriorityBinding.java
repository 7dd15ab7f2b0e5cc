/*
 * Exposes the activity_network_priority layout, whose only public member is the binding of the
 * included toolbar. Every inflate overload reaches DataBindingUtil.inflate with
 * R.layout.activity_network_priority, and both bind overloads reach ViewDataBinding.bind with that
 * id. A missing component defaults to DataBindingUtil.getDefaultComponent(). The constructor
 * records the toolbar binding as contained, so the two are rebound together.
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
 * Binding for R.layout.activity_network_priority.
 */
public abstract class ActivityNetworkPriorityBinding extends ViewDataBinding {
  /**
   * Holds the child binding for the toolbar include, not a view. Toolbar views are reached through
   * its own fields.
   */
  @NonNull
  public final com.lanretro.rover.databinding.ToolbarBinding include;

  protected ActivityNetworkPriorityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.rover.databinding.ToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Linking the child makes this binding its container, so the toolbar's rebind requests are
    // handled by this binding's pass.
    setContainedBinding(this.include);
  }

  @NonNull
  public static ActivityNetworkPriorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetworkPriorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only provides layout parameters. With true, the
    // inflated tree becomes a child of root.
    return DataBindingUtil.<ActivityNetworkPriorityBinding>inflate(inflater, R.layout.activity_network_priority, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetworkPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return DataBindingUtil.<ActivityNetworkPriorityBinding>inflate(inflater, R.layout.activity_network_priority, null, false, component);
  }

  public static ActivityNetworkPriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNetworkPriorityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast turns the library's ViewDataBinding result into this layout's type.
    return (ActivityNetworkPriorityBinding)bind(component, view, R.layout.activity_network_priority);
  }
}
