/*
 * Typed binding for the vulnerabilities row of device details. It exposes only a title TextView
 * through a public final field and declares no bindable variables, so callers set the title
 * directly. Static inflate overloads build the layout with or without a parent, and bind overloads
 * wrap a view that is already inflated. The overloads without a component use DataBindingUtil's
 * default.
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
 * Binding for R.layout.view_holder_device_detail_vulnerabilities.
 */
public abstract class ViewHolderDeviceDetailVulnerabilitiesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view; it is the only child this binding
   * exposes.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * The implementation passes 0 for _localFieldCount, because the layout observes no fields.
   */
  protected ViewHolderDeviceDetailVulnerabilitiesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ViewHolderDeviceDetailVulnerabilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceDetailVulnerabilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent gives layout parameters, and the view is attached only when attachToRoot is true.
    return DataBindingUtil.<ViewHolderDeviceDetailVulnerabilitiesBinding>inflate(inflater, R.layout.view_holder_device_detail_vulnerabilities, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDeviceDetailVulnerabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceDetailVulnerabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the root comes back detached and without parent layout parameters.
    return DataBindingUtil.<ViewHolderDeviceDetailVulnerabilitiesBinding>inflate(inflater, R.layout.view_holder_device_detail_vulnerabilities, null, false, component);
  }

  public static ViewHolderDeviceDetailVulnerabilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderDeviceDetailVulnerabilitiesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from view_holder_device_detail_vulnerabilities; the result is cast
    // to this type.
    return (ViewHolderDeviceDetailVulnerabilitiesBinding)bind(component, view, R.layout.view_holder_device_detail_vulnerabilities);
  }
}
