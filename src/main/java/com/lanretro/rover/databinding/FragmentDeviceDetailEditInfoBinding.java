/*
 * Abstract binding type for fragment_device_detail_edit_info, exposing the TextView hintText and a
 * RecyclerView. Both fields are assigned once by the constructor from views the subclass maps.
 * Every inflate overload reaches DataBindingUtil.inflate with
 * R.layout.fragment_device_detail_edit_info, filling in the default component when none is given.
 * The bind overloads attach to a view that was already inflated from the layout.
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
 * Binding for R.layout.fragment_device_detail_edit_info.
 */
public abstract class FragmentDeviceDetailEditInfoBinding extends ViewDataBinding {
  /**
   * Mapped from the id hint_text; final, so callers can change its text but not swap the view.
   */
  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * The order hintText then recyclerView matches slots 1 and 2 of the subclass's mapped array.
   */
  protected FragmentDeviceDetailEditInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView hintText, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDeviceDetailEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceDetailEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the inflated root is returned unattached, and the caller adds it to
    // root.
    return DataBindingUtil.<FragmentDeviceDetailEditInfoBinding>inflate(inflater, R.layout.fragment_device_detail_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceDetailEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is supplied, so the root's layout parameters are not generated from a container.
    return DataBindingUtil.<FragmentDeviceDetailEditInfoBinding>inflate(inflater, R.layout.fragment_device_detail_edit_info, null, false, component);
  }

  public static FragmentDeviceDetailEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceDetailEditInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding that ViewDataBinding.bind builds for this view under the layout id.
    return (FragmentDeviceDetailEditInfoBinding)bind(component, view, R.layout.fragment_device_detail_edit_info);
  }
}
