/*
 * Declares the bindings for a device-list header row that carries one PeopleDevicesFragment.Header
 * item. No views are exposed as fields, and setItem is abstract for the subclass to implement. The
 * static factories all go through DataBindingUtil with the people_devices_item_header layout and
 * cast the result, using the default component when none is given.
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
import com.lanretro.rover.people.devices.PeopleDevicesFragment;

public abstract class PeopleDevicesItemHeaderBinding extends ViewDataBinding {
  /**
   * Current header; getItem returns it and does not refresh the views.
   */
  @Bindable
  protected PeopleDevicesFragment.Header mItem;

  protected PeopleDevicesItemHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are passed up; the subclass keeps its views private.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the item dirty and request a rebind so that the header text updates.
   */
  public abstract void setItem(@Nullable PeopleDevicesFragment.Header item);

  @Nullable
  public PeopleDevicesFragment.Header getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleDevicesItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDevicesItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type; a layout that maps to a different binding class would throw
    // ClassCastException.
    return (PeopleDevicesItemHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_devices_item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleDevicesItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDevicesItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent and not attached; the caller places the view.
    return (PeopleDevicesItemHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_devices_item_header, null, false, bindingComponent);
  }

  public static PeopleDevicesItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleDevicesItemHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of the header layout.
    return (PeopleDevicesItemHeaderBinding)bind(bindingComponent, view, R.layout.people_devices_item_header);
  }
}
