/*
 * Declares the typed view fields of the view_holder_on_boarding_device layout and the static entry
 * points that produce a binding for it. The fields are a deviceMacAddress TextView, a
 * deviceWrapper LinearLayout and a selectionCheckmark ImageView. Every inflate and bind overload
 * ends in DataBindingUtil or ViewDataBinding.bind with this layout's id, filling in the default
 * component when none is given, and casts the result back to this type. The concrete subclass is
 * the one that fills the fields.
 */
package com.lanretro.rover.databinding;


import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

public abstract class ViewHolderOnBoardingDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deviceMacAddress;

  @NonNull
  public final android.widget.LinearLayout deviceWrapper;

  @NonNull
  public final android.widget.ImageView selectionCheckmark;

  /**
   * The view arguments arrive already found in the inflated tree, and the constructor only stores
   * them.
   */
  protected ViewHolderOnBoardingDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView deviceMacAddress,
      android.widget.LinearLayout deviceWrapper,
      android.widget.ImageView selectionCheckmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceMacAddress = deviceMacAddress;
    this.deviceWrapper = deviceWrapper;
    this.selectionCheckmark = selectionCheckmark;
  }

  @NonNull
  public static ViewHolderOnBoardingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the new
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderOnBoardingDeviceBinding)DataBindingUtil.<ViewHolderOnBoardingDeviceBinding>inflate(inflater, R.layout.view_holder_on_boarding_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderOnBoardingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout is inflated detached and without parent layout parameters, so the
    // caller must add the returned root itself.
    return (ViewHolderOnBoardingDeviceBinding)DataBindingUtil.<ViewHolderOnBoardingDeviceBinding>inflate(inflater, R.layout.view_holder_on_boarding_device, null, false, bindingComponent);
  }

  public static ViewHolderOnBoardingDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOnBoardingDeviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the layout id is what ties the view to this
    // binding type.
    return (ViewHolderOnBoardingDeviceBinding)bind(bindingComponent, view, R.layout.view_holder_on_boarding_device);
  }
}
