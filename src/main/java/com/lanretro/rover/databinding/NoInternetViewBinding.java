/*
 * Wraps the no_internet_view layout in a binding that exposes no view fields, only what the base
 * class holds. Its inflate overloads pass the layout id to DataBindingUtil.inflate and supply the
 * default component when the caller gives none. bind wraps a view already inflated from that
 * layout.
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

public abstract class NoInternetViewBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because this binding publishes no child views.
   */
  protected NoInternetViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent gives layout params and receives the root only if attachToRoot is true; a null
    // component is passed on unchanged.
    return (NoInternetViewBinding)DataBindingUtil.<NoInternetViewBinding>inflate(inflater, R.layout.no_internet_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the root comes back detached.
    return (NoInternetViewBinding)DataBindingUtil.<NoInternetViewBinding>inflate(inflater, R.layout.no_internet_view, null, false, bindingComponent);
  }

  public static NoInternetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NoInternetViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind chooses the binding class by the no_internet_view layout id before the cast.
    return (NoInternetViewBinding)bind(bindingComponent, view, R.layout.no_internet_view);
  }
}
