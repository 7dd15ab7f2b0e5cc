/*
 * Typed binding for a device row with a title, an info button and a switch, backed by one bindable
 * flag, mIotInsightEnabled. The concrete binding implements the abstract setter to store the flag
 * and schedule a rebind, and the getter reads the field back. Static inflate overloads build the
 * layout with or without a parent, and bind overloads wrap a view that is already inflated. The
 * overloads without a component fall back to DataBindingUtil's default.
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
 * Binding for R.layout.view_holder_device_iot_insight.
 */
public abstract class ViewHolderDeviceIotInsightBinding extends ViewDataBinding {
  @NonNull
  public final com.lanretro.android.fonticon.FontIconButton infoButton;

  /**
   * The switch sits alongside the bindable flag. Changing the flag through its setter keeps the
   * value and the binding in step.
   */
  @NonNull
  public final android.support.v7.widget.SwitchCompat switcher;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Value last passed to setIsInsightEnabled; it is false until set.
   */
  @Bindable
  protected boolean mIotInsightEnabled;

  protected ViewHolderDeviceIotInsightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconButton infoButton, android.support.v7.widget.SwitchCompat switcher, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.switcher = switcher;
    this.title = title;
  }

  /**
   * Implementations must store the value and request a rebind. Any view change happens only when
   * the bindings next execute.
   */
  public abstract void setIotInsightEnabled(boolean iotInsightEnabled);

  public boolean getIotInsightEnabled() {
    return mIotInsightEnabled;
  }

  @NonNull
  public static ViewHolderDeviceIotInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceIotInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent supplies layout parameters, and the view is attached to it only when attachToRoot
    // is true.
    return DataBindingUtil.<ViewHolderDeviceIotInsightBinding>inflate(inflater, R.layout.view_holder_device_iot_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDeviceIotInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDeviceIotInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return DataBindingUtil.<ViewHolderDeviceIotInsightBinding>inflate(inflater, R.layout.view_holder_device_iot_insight, null, false, component);
  }

  public static ViewHolderDeviceIotInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderDeviceIotInsightBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from view_holder_device_iot_insight, because the result is cast to
    // this binding type.
    return (ViewHolderDeviceIotInsightBinding)bind(component, view, R.layout.view_holder_device_iot_insight);
  }
}
