/*
 * Binding type for the traffic_scanned_dialog_date_picker layout, exposing four CheckedTextView
 * fields, value1 through value4. The inflate overloads create the view tree and binding together;
 * the bind overloads wrap a tree that already exists. Each path passes the layout id to the data
 * binding library. Overloads without a component argument substitute DataBindingUtil's default
 * component. The concrete subclass locates the four views and passes them in order to the
 * protected constructor, which stores them in matching final fields.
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
 * Binding for R.layout.traffic_scanned_dialog_date_picker.
 */
public abstract class TrafficScannedDialogDatePickerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; each of the four fields takes the argument in the same position.
   */
  @NonNull
  public final android.widget.CheckedTextView value1;

  @NonNull
  public final android.widget.CheckedTextView value2;

  @NonNull
  public final android.widget.CheckedTextView value3;

  @NonNull
  public final android.widget.CheckedTextView value4;

  protected TrafficScannedDialogDatePickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView value1, android.widget.CheckedTextView value2, android.widget.CheckedTextView value3, android.widget.CheckedTextView value4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned in parameter order, so swapping arguments in a subclass would swap which view each
    // field names.
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @NonNull
  public static TrafficScannedDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component from DataBindingUtil, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficScannedDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic call already returns this binding type, so no cast is needed; attachToRoot
    // decides whether root becomes the parent.
    return DataBindingUtil.<TrafficScannedDialogDatePickerBinding>inflate(inflater, R.layout.traffic_scanned_dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficScannedDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficScannedDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false the returned root has no parent layout parameters and stays
    // detached until the caller adds it.
    return DataBindingUtil.<TrafficScannedDialogDatePickerBinding>inflate(inflater, R.layout.traffic_scanned_dialog_date_picker, null, false, component);
  }

  public static TrafficScannedDialogDatePickerBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TrafficScannedDialogDatePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to build; the view should be the root of this
    // layout.
    return (TrafficScannedDialogDatePickerBinding)bind(component, view, R.layout.traffic_scanned_dialog_date_picker);
  }
}
