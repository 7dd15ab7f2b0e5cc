/*
 * Declares the header binding that holds three inputs: the subscription text, an expired flag and
 * an alert flag. Each is kept in an @Bindable field and read back through a getter. The setters
 * are abstract: HomeSubscriptionHeaderBindingImpl stores the value, raises that setter's dirty
 * bit, notifies listeners and requests a rebind. Its executeBindings then writes the text into
 * homeSubscriptionDays, picks the background colour of subscriptionDetails from mHasExpired, and
 * shows or hides subscriptionDetails from mShouldShowAlert. The inflate and bind overloads all
 * target R.layout.home_subscription_header, and the default component is used when none is given.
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
import java.lang.String;

/**
 * Binding for R.layout.home_subscription_header: the licence line above the home grid; orange while active, red once expired, shown only with an alert
 */
public abstract class HomeSubscriptionHeaderBinding extends ViewDataBinding {
  /**
   * Located by id. The binding writes nothing to this view, so any click handling must be set by
   * the caller.
   */
  @NonNull
  public final TextView homeRenewNow;

  /**
   * Receives mSubscriptionText on each pass where that input is dirty.
   */
  @NonNull
  public final TextView homeSubscriptionDays;

  /**
   * The layout root. Its background colour and visibility are both driven by the bound flags.
   */
  @NonNull
  public final LinearLayout subscriptionDetails;

  /**
   * Null is allowed; it reaches TextViewBindingAdapter.setText unchanged.
   */
  @Bindable
  protected String mSubscriptionText;

  /**
   * Defaults to false, so until a caller sets it the background uses the orange colour resource.
   */
  @Bindable
  protected boolean mHasExpired;

  /**
   * Defaults to false, so subscriptionDetails stays GONE until the caller sets this to true.
   */
  @Bindable
  protected boolean mShouldShowAlert;

  protected HomeSubscriptionHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView homeRenewNow, TextView homeSubscriptionDays, LinearLayout subscriptionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRenewNow = homeRenewNow;
    this.homeSubscriptionDays = homeSubscriptionDays;
    this.subscriptionDetails = subscriptionDetails;
  }

  /**
   * Changes reach the views only on the next executeBindings pass, not at once.
   */
  public abstract void setSubscriptionText(@Nullable String subscriptionText);

  @Nullable
  public String getSubscriptionText() {
    return mSubscriptionText;
  }

  public abstract void setHasExpired(boolean hasExpired);

  /**
   * Returns the stored field, which can differ from the screen until the pending rebind runs.
   */
  public boolean getHasExpired() {
    return mHasExpired;
  }

  public abstract void setShouldShowAlert(boolean shouldShowAlert);

  public boolean getShouldShowAlert() {
    return mShouldShowAlert;
  }

  @NonNull
  public static HomeSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeSubscriptionHeaderBinding)DataBindingUtil.<HomeSubscriptionHeaderBinding>inflate(inflater, R.layout.home_subscription_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is detached and the root's layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeSubscriptionHeaderBinding)DataBindingUtil.<HomeSubscriptionHeaderBinding>inflate(inflater, R.layout.home_subscription_header, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated home_subscription_header layout.
   */
  public static HomeSubscriptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeSubscriptionHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Succeeds only for a view inflated from home_subscription_header; otherwise the cast fails.
    return (HomeSubscriptionHeaderBinding)bind(bindingComponent, view, R.layout.home_subscription_header);
  }
}
