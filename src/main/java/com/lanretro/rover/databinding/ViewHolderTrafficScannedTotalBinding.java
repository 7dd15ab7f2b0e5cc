/*
 * Declares the binding type for the total-traffic-scanned row, exposing a date divider TextView, a
 * FontIconButton info button and the overall-scanned TextView. Its static factories inflate
 * view_holder_traffic_scanned_total or bind a view already inflated from it. Each path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id, and the result is cast to
 * this type. Overloads without a component pass DataBindingUtil's default component. The three
 * views are final fields set in the constructor, so callers use them directly rather than looking
 * them up by id.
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
 * Binding for R.layout.view_holder_traffic_scanned_total.
 */
public abstract class ViewHolderTrafficScannedTotalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateDivider;

  @NonNull
  public final com.lanretro.android.fonticon.FontIconButton infoButton;

  @NonNull
  public final android.widget.TextView overallScanned;

  protected ViewHolderTrafficScannedTotalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dateDivider, com.lanretro.android.fonticon.FontIconButton infoButton, android.widget.TextView overallScanned) {
    // The parent stores the component, root and observable-slot count, and the view fields follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateDivider = dateDivider;
    this.infoButton = infoButton;
    this.overallScanned = overallScanned;
  }

  @NonNull
  public static ViewHolderTrafficScannedTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderTrafficScannedTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This layout id determines the concrete binding created, and the cast relies on it.
    return DataBindingUtil.<ViewHolderTrafficScannedTotalBinding>inflate(inflater, R.layout.view_holder_traffic_scanned_total, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTrafficScannedTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderTrafficScannedTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false attachToRoot return a standalone view tree.
    return DataBindingUtil.<ViewHolderTrafficScannedTotalBinding>inflate(inflater, R.layout.view_holder_traffic_scanned_total, null, false, component);
  }

  public static ViewHolderTrafficScannedTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderTrafficScannedTotalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of this layout; bind returns its existing binding or builds one
    // before the cast.
    return (ViewHolderTrafficScannedTotalBinding)bind(component, view, R.layout.view_holder_traffic_scanned_total);
  }
}
