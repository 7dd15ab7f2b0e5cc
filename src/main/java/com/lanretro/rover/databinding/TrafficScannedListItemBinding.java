/*
 * Binding type for the traffic_scanned_list_item layout, giving typed access to its four views:
 * deviceIcon, deviceName, trafficScannedProgress and trafficScannedText. The inflate overloads
 * build a row's view tree and binding in one step. The bind overloads attach a binding to a row
 * that is already inflated. Each overload passes the layout id to the data binding library, and
 * those without a component argument use DataBindingUtil's default component. The concrete
 * subclass locates the views and passes them in order to the protected constructor.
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
 * Binding for R.layout.traffic_scanned_list_item.
 */
public abstract class TrafficScannedListItemBinding extends ViewDataBinding {
  /**
   * A FontIconTextView from the app's font-icon library, stored with its exact type so callers
   * need no cast.
   */
  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView deviceIcon;

  @NonNull
  public final android.widget.TextView deviceName;

  /**
   * Final like the other view fields; it always names the same ProgressBar for this binding's
   * life.
   */
  @NonNull
  public final android.widget.ProgressBar trafficScannedProgress;

  @NonNull
  public final android.widget.TextView trafficScannedText;

  protected TrafficScannedListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconTextView deviceIcon, android.widget.TextView deviceName, android.widget.ProgressBar trafficScannedProgress, android.widget.TextView trafficScannedText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored in parameter order; the concrete subclass must pass the views in the same order.
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.trafficScannedProgress = trafficScannedProgress;
    this.trafficScannedText = trafficScannedText;
  }

  @NonNull
  public static TrafficScannedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficScannedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic call returns this binding type directly; attachToRoot decides whether the row is
    // added to root or root only supplies layout parameters.
    return DataBindingUtil.<TrafficScannedListItemBinding>inflate(inflater, R.layout.traffic_scanned_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficScannedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficScannedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false leaves the row detached and without parent layout parameters until
    // the caller adds it.
    return DataBindingUtil.<TrafficScannedListItemBinding>inflate(inflater, R.layout.traffic_scanned_list_item, null, false, component);
  }

  public static TrafficScannedListItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TrafficScannedListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the library pick this binding class; the view should be the row's root.
    return (TrafficScannedListItemBinding)bind(component, view, R.layout.traffic_scanned_list_item);
  }
}
