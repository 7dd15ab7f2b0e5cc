/*
 * Declares the eight typed views of the home security score cell, including a SecurityScoreView
 * from this app's view package, and static helpers that inflate the layout or attach to an
 * inflated one. Overloads without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(). The others hand this layout's id to DataBindingUtil and
 * cast its result. A concrete subclass supplies the eight views once, through the protected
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanretro.rover.R;
import com.lanretro.rover.view.SecurityScoreView;

/**
 * Binding for R.layout.view_holder_home_security_score.
 */
public abstract class ViewHolderHomeSecurityScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout renewButtonLayout;

  /**
   * Typed as the custom view class, so callers reach its own methods without a cast. The subclass
   * casts the mapped view to this type when it constructs the binding.
   */
  @NonNull
  public final SecurityScoreView securityScoreView;

  @NonNull
  public final Button subscriptionRenewNow;

  @NonNull
  public final TextView threatCountValue;

  @NonNull
  public final LinearLayout threatsBlockedWrapper;

  @NonNull
  public final TextView trafficScannedUnit;

  @NonNull
  public final TextView trafficScannedValue;

  @NonNull
  public final LinearLayout trafficScannedWrapper;

  /**
   * Parameters follow field order. Three LinearLayouts share a type, as do three TextViews, so
   * swapping their arguments would still compile but bind the wrong views.
   */
  protected ViewHolderHomeSecurityScoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout renewButtonLayout, SecurityScoreView securityScoreView, Button subscriptionRenewNow, TextView threatCountValue, LinearLayout threatsBlockedWrapper, TextView trafficScannedUnit, TextView trafficScannedValue, LinearLayout trafficScannedWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renewButtonLayout = renewButtonLayout;
    this.securityScoreView = securityScoreView;
    this.subscriptionRenewNow = subscriptionRenewNow;
    this.threatCountValue = threatCountValue;
    this.threatsBlockedWrapper = threatsBlockedWrapper;
    this.trafficScannedUnit = trafficScannedUnit;
    this.trafficScannedValue = trafficScannedValue;
    this.trafficScannedWrapper = trafficScannedWrapper;
  }

  @NonNull
  public static ViewHolderHomeSecurityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters, and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomeSecurityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil creates the binding for this layout id. The cast relies on that binding
    // extending this type.
    return (ViewHolderHomeSecurityScoreBinding)DataBindingUtil.<ViewHolderHomeSecurityScoreBinding>inflate(inflater, R.layout.view_holder_home_security_score, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderHomeSecurityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomeSecurityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the result has no parent.
    return (ViewHolderHomeSecurityScoreBinding)DataBindingUtil.<ViewHolderHomeSecurityScoreBinding>inflate(inflater, R.layout.view_holder_home_security_score, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_holder_home_security_score layout.
   */
  public static ViewHolderHomeSecurityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHomeSecurityScoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding's static bind takes the component first, and the result is cast to this
    // type.
    return (ViewHolderHomeSecurityScoreBinding)bind(bindingComponent, view, R.layout.view_holder_home_security_score);
  }
}
