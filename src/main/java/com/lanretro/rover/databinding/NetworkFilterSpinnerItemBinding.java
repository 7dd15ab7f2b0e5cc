/*
 * Abstract binding for a spinner row layout made of a label, a selection background view and a
 * check image. The layout declares no variables, so the class only holds view references and
 * offers static helpers that inflate R.layout.network_filter_spinner_item or attach to an existing
 * view, through DataBindingUtil, with the default DataBindingComponent unless one is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class NetworkFilterSpinnerItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView networkFilterItemText;
  @NonNull
  public final View selectedBackground;
  @NonNull
  public final ImageView yellowCheck;

  /**
   * The views come already looked up by the subclass; with no variables the subclass passes 0
   * observed fields.
   */
  protected NetworkFilterSpinnerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView networkFilterItemText, View selectedBackground,
      ImageView yellowCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkFilterItemText = networkFilterItemText;
    this.selectedBackground = selectedBackground;
    this.yellowCheck = yellowCheck;
  }

  /**
   * attachToRoot true adds the new row to root; root may be null.
   */
  @NonNull
  public static NetworkFilterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkFilterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast gives the caller this type from the runtime's generic result.
    return (NetworkFilterSpinnerItemBinding) DataBindingUtil.<NetworkFilterSpinnerItemBinding>inflate(inflater, R.layout.network_filter_spinner_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NetworkFilterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkFilterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so root LayoutParams are not generated and the row is not
    // attached.
    return (NetworkFilterSpinnerItemBinding) DataBindingUtil.<NetworkFilterSpinnerItemBinding>inflate(inflater, R.layout.network_filter_spinner_item, null, false, bindingComponent);
  }

  /**
   * Uses the default component, so one set with DataBindingUtil applies.
   */
  @NonNull
  public static NetworkFilterSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkFilterSpinnerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated network_filter_spinner_item layout.
    return (NetworkFilterSpinnerItemBinding)bind(bindingComponent, view, R.layout.network_filter_spinner_item);
  }
}
