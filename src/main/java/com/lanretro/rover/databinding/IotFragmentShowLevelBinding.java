/*
 * Exposes the single value text view of the iot_fragment_show_level layout as a typed, final
 * field, with static inflate and bind entry points. Each inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and the default component is supplied when none is
 * given. bind wraps a view already inflated from the layout. A subclass constructor provides the
 * actual view.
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
 * Binding for R.layout.iot_fragment_show_level.
 */
public abstract class IotFragmentShowLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView levelValue;

  /**
   * The local field count is passed straight to the base class, and the view is fixed once here
   * because the field is final.
   */
  protected IotFragmentShowLevelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView levelValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelValue = levelValue;
  }

  @NonNull
  public static IotFragmentShowLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotFragmentShowLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated root is added to root. A null component is
    // forwarded as is.
    return DataBindingUtil.<IotFragmentShowLevelBinding>inflate(inflater, R.layout.iot_fragment_show_level, root, attachToRoot, component);
  }

  @NonNull
  public static IotFragmentShowLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotFragmentShowLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent, so the root comes back unattached and without parent layout params.
    return DataBindingUtil.<IotFragmentShowLevelBinding>inflate(inflater, R.layout.iot_fragment_show_level, null, false, component);
  }

  public static IotFragmentShowLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IotFragmentShowLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Relies on the view having been inflated from iot_fragment_show_level. The base bind picks
    // the binding class by that layout id before the cast.
    return (IotFragmentShowLevelBinding)bind(component, view, R.layout.iot_fragment_show_level);
  }
}
