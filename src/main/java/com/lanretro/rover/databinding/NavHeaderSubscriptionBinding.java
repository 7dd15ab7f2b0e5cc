/*
 * Abstract binding for the subscription layout: it exposes three views as final fields and keeps
 * four bindable values, a text, two expiry flags and an alert flag. The subclass implements the
 * setters, while each getter returns the last stored value. Static inflate and bind helpers create
 * the binding from the layout or attach it to an existing view through DataBindingUtil, with
 * overloads that fall back to the default DataBindingComponent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class NavHeaderSubscriptionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView navRenewNow;
  @NonNull
  public final TextView navSubscriptionDays;
  @NonNull
  public final LinearLayout subscriptionDetails;
  // variables
  @Bindable
  protected String mSubscriptionText;

  @Bindable
  protected boolean mHasExpired;

  @Bindable
  protected boolean mHasExpiredRecently;

  @Bindable
  protected boolean mShouldShowAlert;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected NavHeaderSubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView navRenewNow, TextView navSubscriptionDays,
      LinearLayout subscriptionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navRenewNow = navRenewNow;
    this.navSubscriptionDays = navSubscriptionDays;
    this.subscriptionDetails = subscriptionDetails;
  }

  /**
   * Null is allowed; getSubscriptionText then returns null.
   */
  public abstract void setSubscriptionText(@Nullable String subscriptionText);

  @Nullable
  public String getSubscriptionText() {
    return mSubscriptionText;
  }

  public abstract void setHasExpired(boolean hasExpired);

  public boolean getHasExpired() {
    return mHasExpired;
  }

  public abstract void setHasExpiredRecently(boolean hasExpiredRecently);

  public boolean getHasExpiredRecently() {
    return mHasExpiredRecently;
  }

  public abstract void setShouldShowAlert(boolean shouldShowAlert);

  public boolean getShouldShowAlert() {
    return mShouldShowAlert;
  }

  /**
   * Inflates with an optional parent; when attachToRoot is true the new view is added to root, and
   * root may be null.
   */
  @NonNull
  public static NavHeaderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.nav_header_subscription and casts the binding the data binding runtime
    // creates for it.
    return (NavHeaderSubscriptionBinding) DataBindingUtil.<NavHeaderSubscriptionBinding>inflate(inflater, R.layout.nav_header_subscription, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavHeaderSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the layout's root LayoutParams are not generated and the view is not attached
    // anywhere.
    return (NavHeaderSubscriptionBinding) DataBindingUtil.<NavHeaderSubscriptionBinding>inflate(inflater, R.layout.nav_header_subscription, null, false, bindingComponent);
  }

  @NonNull
  public static NavHeaderSubscriptionBinding bind(@NonNull View view) {
    // Uses the default component, so any component set with DataBindingUtil applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderSubscriptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an already inflated nav_header_subscription layout.
    return (NavHeaderSubscriptionBinding)bind(bindingComponent, view, R.layout.nav_header_subscription);
  }
}
