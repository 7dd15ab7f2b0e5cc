/*
 * Binding type for the Bluetooth-needed onboarding layout. It exposes no view fields, so callers
 * work only with the root through the inherited getRoot(). The static inflate and bind overloads
 * are its entry points. Those without a DataBindingComponent fetch
 * DataBindingUtil.getDefaultComponent() and forward to the full forms. The full forms hand this
 * layout id to DataBindingUtil.inflate or to the inherited bind and cast the result.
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

public abstract class FragmentOnBoardingBluetoothNeededBinding extends ViewDataBinding {
  /**
   * Only passes through to ViewDataBinding; the implementation supplies zero observed fields.
   */
  protected FragmentOnBoardingBluetoothNeededBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the default component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static FragmentOnBoardingBluetoothNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true adds the inflated root to it, and the root view is
   * still reachable through getRoot().
   */
  @NonNull
  public static FragmentOnBoardingBluetoothNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingBluetoothNeededBinding)DataBindingUtil.<FragmentOnBoardingBluetoothNeededBinding>inflate(inflater, R.layout.fragment_on_boarding_bluetooth_needed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingBluetoothNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attaching, so the returned root is detached.
   */
  @NonNull
  public static FragmentOnBoardingBluetoothNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingBluetoothNeededBinding)DataBindingUtil.<FragmentOnBoardingBluetoothNeededBinding>inflate(inflater, R.layout.fragment_on_boarding_bluetooth_needed, null, false, bindingComponent);
  }

  public static FragmentOnBoardingBluetoothNeededBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for a view already inflated from this layout and casts it to this
   * type.
   */
  public static FragmentOnBoardingBluetoothNeededBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnBoardingBluetoothNeededBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_bluetooth_needed);
  }
}
