/*
 * Exposes two ImageView handles, coreLightOff and coreLightOn, for the component_on_boarding_core
 * layout, together with static ways to inflate that layout or attach to an existing one. Inflate
 * overloads end in DataBindingUtil.inflate with R.layout.component_on_boarding_core. Bind
 * overloads end in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil's default. A subclass locates both images, and the constructor stores each one
 * once.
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

public abstract class ComponentOnBoardingCoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coreLightOff;

  @NonNull
  public final android.widget.ImageView coreLightOn;

  /**
   * The two images are passed separately in off-then-on order, matching slots 1 and 2, which is
   * the order the subclass reads them in.
   */
  protected ComponentOnBoardingCoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView coreLightOff,
      android.widget.ImageView coreLightOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coreLightOff = coreLightOff;
    this.coreLightOn = coreLightOn;
  }

  @NonNull
  public static ComponentOnBoardingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; pass a component explicitly to the four-argument form
    // to use custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentOnBoardingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ComponentOnBoardingCoreBinding)DataBindingUtil.<ComponentOnBoardingCoreBinding>inflate(inflater, R.layout.component_on_boarding_core, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentOnBoardingCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentOnBoardingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root stays detached and the caller adds it to a hierarchy.
    return (ComponentOnBoardingCoreBinding)DataBindingUtil.<ComponentOnBoardingCoreBinding>inflate(inflater, R.layout.component_on_boarding_core, null, false, bindingComponent);
  }

  public static ComponentOnBoardingCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentOnBoardingCoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // If the view already carries a binding, that binding is returned instead of a new one being
    // built.
    return (ComponentOnBoardingCoreBinding)bind(bindingComponent, view, R.layout.component_on_boarding_core);
  }
}
