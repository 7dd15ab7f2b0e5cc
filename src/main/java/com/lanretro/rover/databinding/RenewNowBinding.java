/*
 * Typed handle to the renew_now layout that exposes its two TextViews and its renew Button as
 * final fields fixed at construction. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.renew_now, and every bind overload ends in the inherited bind call with the same id.
 * The overloads that take no component forward DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the concrete instance is the subclass that DataBindingUtil builds for this layout.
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

public abstract class RenewNowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView subscriptionDetails;

  @NonNull
  public final android.widget.Button subscriptionRenewNow;

  @NonNull
  public final android.widget.TextView whatHappens;

  /**
   * Only subclasses construct this; they pass the views already located in the inflated tree, and
   * the final fields cannot be reassigned afterwards.
   */
  protected RenewNowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView subscriptionDetails,
      android.widget.Button subscriptionRenewNow,
      android.widget.TextView whatHappens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionRenewNow = subscriptionRenewNow;
    this.whatHappens = whatHappens;
  }

  @NonNull
  public static RenewNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return (RenewNowBinding)DataBindingUtil.<RenewNowBinding>inflate(inflater, R.layout.renew_now, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RenewNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the top view's layout_ attributes are not turned into layout
    // parameters, and the caller must attach the view itself.
    return (RenewNowBinding)DataBindingUtil.<RenewNowBinding>inflate(inflater, R.layout.renew_now, null, false, bindingComponent);
  }

  public static RenewNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RenewNowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated rather than creating one; the layout id is what ties
    // the view to this binding type.
    return (RenewNowBinding)bind(bindingComponent, view, R.layout.renew_now);
  }
}
