/*
 * Holds the LinearLayout last30DaysWrapper and the TextView threatCount30DaysValue of the
 * view_holder_threat_count_item layout, and supplies static factories for a binding of that
 * layout. Factories without a component forward with DataBindingUtil.getDefaultComponent(). Those
 * without a parent forward with null and false, so the tree is inflated detached. All inflate
 * paths end in DataBindingUtil.inflate keyed by this layout's id, and bind wraps a tree inflated
 * earlier from the same layout.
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
 * Binding for R.layout.view_holder_threat_count_item.
 */
public abstract class ViewHolderThreatCountItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout last30DaysWrapper;

  @NonNull
  public final android.widget.TextView threatCount30DaysValue;

  /**
   * The base constructor stores the component and root and sizes observer tracking from
   * _localFieldCount; the two views are then kept in final fields.
   */
  protected ViewHolderThreatCountItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout last30DaysWrapper, android.widget.TextView threatCount30DaysValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.last30DaysWrapper = last30DaysWrapper;
    this.threatCount30DaysValue = threatCount30DaysValue;
  }

  @NonNull
  public static ViewHolderThreatCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderThreatCountItemBinding>inflate(inflater, R.layout.view_holder_threat_count_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderThreatCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderThreatCountItemBinding>inflate(inflater, R.layout.view_holder_threat_count_item, null, false, component);
  }

  public static ViewHolderThreatCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base type that ViewDataBinding.bind returns, and view must come from this
   * layout.
   */
  public static ViewHolderThreatCountItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewHolderThreatCountItemBinding)bind(component, view, R.layout.view_holder_threat_count_item);
  }
}
