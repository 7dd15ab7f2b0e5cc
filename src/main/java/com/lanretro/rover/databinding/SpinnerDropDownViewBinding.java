/*
 * Typed handle for the spinner_drop_down_view layout, holding a title text view and a check image.
 * The protected constructor sets both fields once. Static inflate overloads create the layout, and
 * bind wraps an existing root view. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the forms that name
 * R.layout.spinner_drop_down_view.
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
 * Binding for R.layout.spinner_drop_down_view.
 */
public abstract class SpinnerDropDownViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dropDownTitle;

  @NonNull
  public final android.widget.ImageView yellowCheck;

  /**
   * _localFieldCount sizes the base class's table for observed fields. The two views are stored as
   * found in the inflated tree.
   */
  protected SpinnerDropDownViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dropDownTitle, android.widget.ImageView yellowCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownTitle = dropDownTitle;
    this.yellowCheck = yellowCheck;
  }

  @NonNull
  public static SpinnerDropDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerDropDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return DataBindingUtil.<SpinnerDropDownViewBinding>inflate(inflater, R.layout.spinner_drop_down_view, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerDropDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerDropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attaching, the view is returned detached.
    return DataBindingUtil.<SpinnerDropDownViewBinding>inflate(inflater, R.layout.spinner_drop_down_view, null, false, component);
  }

  public static SpinnerDropDownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SpinnerDropDownViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of spinner_drop_down_view, since the base class resolves the binding
    // through this layout ID.
    return (SpinnerDropDownViewBinding)bind(component, view, R.layout.spinner_drop_down_view);
  }
}
