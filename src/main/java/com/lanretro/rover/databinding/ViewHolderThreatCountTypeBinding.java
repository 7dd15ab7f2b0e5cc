/*
 * Declares the binding type for the threat-count type row, holding final references to its icon
 * and its two text views. Its static factories either inflate view_holder_threat_count_type or
 * attach to a view already inflated from it. Every factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with that same layout id, and the cast result is the concrete binding for
 * the layout. Overloads without a component argument pass DataBindingUtil's default component. The
 * view fields are assigned once in the constructor, so callers read them directly instead of
 * looking views up by id.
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
 * Binding for R.layout.view_holder_threat_count_type.
 */
public abstract class ViewHolderThreatCountTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView threatCount;

  @NonNull
  public final android.widget.TextView typeName;

  protected ViewHolderThreatCountTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView threatCount, android.widget.TextView typeName) {
    // _localFieldCount is the number of observable slots the subclass watches, and it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.threatCount = threatCount;
    this.typeName = typeName;
  }

  @NonNull
  public static ViewHolderThreatCountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatCountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderThreatCountTypeBinding>inflate(inflater, R.layout.view_holder_threat_count_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderThreatCountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatCountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderThreatCountTypeBinding>inflate(inflater, R.layout.view_holder_threat_count_type, null, false, component);
  }

  public static ViewHolderThreatCountTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderThreatCountTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a view_holder_threat_count_type layout, and the cast relies on
    // bind returning this layout's binding type.
    return (ViewHolderThreatCountTypeBinding)bind(component, view, R.layout.view_holder_threat_count_type);
  }
}
