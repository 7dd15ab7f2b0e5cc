/*
 * Exposes the priority device layout's RecyclerView and its no-device message as typed fields. It
 * also provides static factories that inflate R.layout.fragment_priority_device or bind an
 * existing view of it. Overloads without a component pass DataBindingUtil's default.
 * DataBindingUtil then builds the concrete binding, which supplies both views to the constructor.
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
 * Binding for R.layout.fragment_priority_device.
 */
public abstract class FragmentPriorityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noDeviceMessage;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * The message comes before the list here, which is the reverse of their slot order in the
   * subclass.
   */
  protected FragmentPriorityDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noDeviceMessage, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDeviceMessage = noDeviceMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the layout joins root, but the binding still covers only the
    // inflated layout.
    return DataBindingUtil.<FragmentPriorityDeviceBinding>inflate(inflater, R.layout.fragment_priority_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with no attach gives a detached view tree.
    return DataBindingUtil.<FragmentPriorityDeviceBinding>inflate(inflater, R.layout.fragment_priority_device, null, false, component);
  }

  public static FragmentPriorityDeviceBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPriorityDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (FragmentPriorityDeviceBinding)bind(component, view, R.layout.fragment_priority_device);
  }
}
