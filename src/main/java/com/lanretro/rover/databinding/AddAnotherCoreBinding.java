/*
 * Exposes the done button of the add_another_core layout, plus static ways to inflate that layout
 * or attach to a view that is already inflated. Each inflate overload reaches
 * DataBindingUtil.inflate with R.layout.add_another_core. Each bind overload reaches
 * ViewDataBinding.bind with the same id. Overloads without a component use DataBindingUtil's
 * default. The protected constructor takes the button that a subclass found and stores it once.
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
import android.widget.Button;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.add_another_core.
 */
public abstract class AddAnotherCoreBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  protected AddAnotherCoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
  }

  @NonNull
  public static AddAnotherCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so custom binding adapters apply only through
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAnotherCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AddAnotherCoreBinding)DataBindingUtil.<AddAnotherCoreBinding>inflate(inflater, R.layout.add_another_core, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddAnotherCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAnotherCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false leave the root detached; the caller must add it to a
    // hierarchy itself.
    return (AddAnotherCoreBinding)DataBindingUtil.<AddAnotherCoreBinding>inflate(inflater, R.layout.add_another_core, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated add_another_core layout.
   */
  public static AddAnotherCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddAnotherCoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AddAnotherCoreBinding)bind(bindingComponent, view, R.layout.add_another_core);
  }
}
