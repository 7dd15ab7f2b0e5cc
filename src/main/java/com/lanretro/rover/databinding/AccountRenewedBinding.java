/*
 * Wraps the account_renewed layout, exposing its renew_ok Button as a typed field, and supplies
 * static inflate and bind factories through DataBindingUtil. Each overload that omits a
 * DataBindingComponent uses DataBindingUtil.getDefaultComponent() and delegates to its
 * counterpart. The concrete subclass finds the button and passes it into the protected
 * constructor.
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
 * Binding for R.layout.account_renewed.
 */
public abstract class AccountRenewedBinding extends ViewDataBinding {
  /**
   * Final reference to the button with ID renew_ok, set once from the constructor argument.
   */
  @NonNull
  public final Button renewOk;

  /**
   * AccountRenewedBindingImpl supplies 0 as _localFieldCount, since the layout observes no fields.
   */
  protected AccountRenewedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button renewOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renewOk = renewOk;
  }

  @NonNull
  public static AccountRenewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountRenewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated view to root; with false, root only
    // shapes the layout parameters.
    return (AccountRenewedBinding)DataBindingUtil.<AccountRenewedBinding>inflate(inflater, R.layout.account_renewed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccountRenewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountRenewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places getRoot() on screen
    // itself.
    return (AccountRenewedBinding)DataBindingUtil.<AccountRenewedBinding>inflate(inflater, R.layout.account_renewed, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated account_renewed layout.
   */
  public static AccountRenewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountRenewedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casting succeeds only if view came from account_renewed.
    return (AccountRenewedBinding)bind(bindingComponent, view, R.layout.account_renewed);
  }
}
