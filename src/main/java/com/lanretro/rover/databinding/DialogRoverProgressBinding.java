/*
 * Gives typed access to the dialog_rover_progress layout, whose only reached view is the
 * loadingRing image. Inflate and bind overloads end in DataBindingUtil or the base class's bind
 * with this layout, and those without a component pass DataBindingUtil's default one.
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
import com.lanretro.rover.R;

/**
 * Binding for R.layout.dialog_rover_progress.
 */
public abstract class DialogRoverProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingRing;

  /**
   * A subclass supplies the ImageView already found in the inflated tree; the local field count
   * sizes the base class's observer slots.
   */
  protected DialogRoverProgressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView loadingRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRing = loadingRing;
  }

  @NonNull
  public static DialogRoverProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoverProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new tree to the parent; false only uses the parent for the root's
    // layout params.
    return (DialogRoverProgressBinding)DataBindingUtil.<DialogRoverProgressBinding>inflate(inflater, R.layout.dialog_rover_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogRoverProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoverProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the inflater drops the root element's XML layout params until the caller
    // places the view.
    return (DialogRoverProgressBinding)DataBindingUtil.<DialogRoverProgressBinding>inflate(inflater, R.layout.dialog_rover_progress, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated dialog_rover_progress layout.
   */
  public static DialogRoverProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoverProgressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the given component, which may be null, in place of the default one.
    return (DialogRoverProgressBinding)bind(bindingComponent, view, R.layout.dialog_rover_progress);
  }
}
