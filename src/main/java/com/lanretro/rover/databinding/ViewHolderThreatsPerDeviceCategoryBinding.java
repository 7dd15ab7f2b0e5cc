/*
 * Declares the binding type for a per-device threat category row, exposing text views for the
 * last-seen date, counter and type plus a type icon. Its static factories inflate
 * view_holder_threats_per_device_category or bind an existing view inflated from it. All routes
 * end in DataBindingUtil.inflate or ViewDataBinding.bind with that single layout id, and the
 * result is cast to this type. Overloads without a component supply DataBindingUtil's default
 * component. The four view fields are final and assigned once in the constructor, giving callers
 * direct access for the life of the binding.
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
 * Binding for R.layout.view_holder_threats_per_device_category.
 */
public abstract class ViewHolderThreatsPerDeviceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lastSeenDate;

  @NonNull
  public final android.widget.TextView threatCounter;

  @NonNull
  public final android.widget.TextView threatType;

  @NonNull
  public final android.widget.ImageView threatTypeIcon;

  protected ViewHolderThreatsPerDeviceCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lastSeenDate, android.widget.TextView threatCounter, android.widget.TextView threatType, android.widget.ImageView threatTypeIcon) {
    // The parent receives the component, root and observable-slot count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lastSeenDate = lastSeenDate;
    this.threatCounter = threatCounter;
    this.threatType = threatType;
    this.threatTypeIcon = threatTypeIcon;
  }

  @NonNull
  public static ViewHolderThreatsPerDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the row to root and only using root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatsPerDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This layout id is what determines the concrete binding that DataBindingUtil constructs.
    return DataBindingUtil.<ViewHolderThreatsPerDeviceCategoryBinding>inflate(inflater, R.layout.view_holder_threats_per_device_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderThreatsPerDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatsPerDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderThreatsPerDeviceCategoryBinding>inflate(inflater, R.layout.view_holder_threats_per_device_category, null, false, component);
  }

  public static ViewHolderThreatsPerDeviceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderThreatsPerDeviceCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the existing or a new binding for the view, which must be the root of this layout
    // for the cast to be valid.
    return (ViewHolderThreatsPerDeviceCategoryBinding)bind(component, view, R.layout.view_holder_threats_per_device_category);
  }
}
