/*
 * Gives typed access to the binding of one layout that holds a DeviceLoadingSection item, and
 * offers each way to create that binding. Each short inflate or bind overload fills in the default
 * DataBindingComponent and forwards to its fuller twin. The fuller twin asks DataBindingUtil or
 * the base class to build a binding for this one layout id, then casts the result back to this
 * type. The concrete subclass supplies setItem, which stores into mItem, so getItem returns the
 * last value set, or null before any set.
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
import com.lanretro.rover.people.person.PeoplePersonFragment;

/**
 * Binding for R.layout.people_devices_item_progress_section: the row shown while the person's
 * devices load.
 */
public abstract class PeopleDevicesItemProgressSectionBinding extends ViewDataBinding {
  @Bindable
  protected PeoplePersonFragment.DeviceLoadingSection mItem;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0, and its
   * onFieldChange always returns false, so no observable fields are watched.
   */
  protected PeopleDevicesItemProgressSectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PeoplePersonFragment.DeviceLoadingSection item);

  @Nullable
  public PeoplePersonFragment.DeviceLoadingSection getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleDevicesItemProgressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDevicesItemProgressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself; with true, the view is added to root as part of inflating.
    return (PeopleDevicesItemProgressSectionBinding)DataBindingUtil.<PeopleDevicesItemProgressSectionBinding>inflate(inflater, R.layout.people_devices_item_progress_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleDevicesItemProgressSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDevicesItemProgressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout_* attributes get no parent to build parameters
    // from, and the row comes back detached.
    return (PeopleDevicesItemProgressSectionBinding)DataBindingUtil.<PeopleDevicesItemProgressSectionBinding>inflate(inflater, R.layout.people_devices_item_progress_section, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated people_devices_item_progress_section layout.
   */
  public static PeopleDevicesItemProgressSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleDevicesItemProgressSectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base class which binding to build for a view that is already
    // inflated; the result is cast back to this type.
    return (PeopleDevicesItemProgressSectionBinding)bind(bindingComponent, view, R.layout.people_devices_item_progress_section);
  }
}
