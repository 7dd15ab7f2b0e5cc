/*
 * Abstract binding type for fragment_device_details, exposing a RecyclerView and the
 * SwipeRefreshLayout that wraps it. Both fields are set once by the constructor. The subclass
 * supplies the SwipeRefreshLayout as the root of the layout, not as an id-mapped child. The
 * inflate overloads call DataBindingUtil.inflate with R.layout.fragment_device_details, using the
 * default component where none is passed. The bind overloads wrap an inflated view.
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
 * Binding for R.layout.fragment_device_details.
 */
public abstract class FragmentDeviceDetailsBinding extends ViewDataBinding {
  /**
   * The list inside the refresh layout, mapped from the id recycler_view.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * The layout root itself, so its field and getRoot() refer to the same view.
   */
  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentDeviceDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView, android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated hierarchy is added to root before the binding is
    // returned.
    return DataBindingUtil.<FragmentDeviceDetailsBinding>inflate(inflater, R.layout.fragment_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return DataBindingUtil.<FragmentDeviceDetailsBinding>inflate(inflater, R.layout.fragment_device_details, null, false, component);
  }

  public static FragmentDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Narrows to this type the binding built for the view and R.layout.fragment_device_details.
    return (FragmentDeviceDetailsBinding)bind(component, view, R.layout.fragment_device_details);
  }
}
