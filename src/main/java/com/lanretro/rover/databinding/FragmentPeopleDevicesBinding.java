/*
 * Gives typed access to the device list, the empty-state container and its message in the
 * fragment_people_devices layout. It provides the static inflate and bind entry points for that
 * layout. Each overload lacking a DataBindingComponent forwards the default component, so every
 * path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_people_devices: the device list and the message shown when it is
 * empty.
 */
public abstract class FragmentPeopleDevicesBinding extends ViewDataBinding {
  /**
   * Final references, set once in the constructor from the views a subclass located.
   */
  @NonNull
  public final LinearLayout emptyDeviceView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView peopleDevicesRecyclerView;

  /**
   * A subclass must pass the located views in exactly this parameter order: container, message,
   * list.
   */
  protected FragmentPeopleDevicesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout emptyDeviceView,
      TextView emptyMessage,
      RecyclerView peopleDevicesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDeviceView = emptyDeviceView;
    this.emptyMessage = emptyMessage;
    this.peopleDevicesRecyclerView = peopleDevicesRecyclerView;
  }

  @NonNull
  public static FragmentPeopleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeopleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A parent with attachToRoot false only lends layout params; with true the inflated view is
    // added to it.
    return (FragmentPeopleDevicesBinding)DataBindingUtil.<FragmentPeopleDevicesBinding>inflate(inflater, R.layout.fragment_people_devices, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPeopleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeopleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return (FragmentPeopleDevicesBinding)DataBindingUtil.<FragmentPeopleDevicesBinding>inflate(inflater, R.layout.fragment_people_devices, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_people_devices layout.
   */
  public static FragmentPeopleDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPeopleDevicesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds the binding of view under this layout id and casts it to this class.
    return (FragmentPeopleDevicesBinding)bind(bindingComponent, view, R.layout.fragment_people_devices);
  }
}
