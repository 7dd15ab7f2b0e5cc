/*
 * Declares the views and variables for the time-limit row: a button, a subtitle and a title view,
 * plus a Time item and a TimeHolder holder. The setters are abstract and a subclass applies them
 * to the views. Every static factory ends in DataBindingUtil with the
 * people_daily_time_limits_item_time layout and casts the result to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment;

public abstract class PeopleDailyTimeLimitsItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button peopleDailyTimeLimitsItemTimeButton;

  @NonNull
  public final TextView peopleDailyTimeLimitsItemTimeSubTitle;

  @NonNull
  public final TextView peopleDailyTimeLimitsItemTimeTitle;

  /**
   * Current row data; getItem returns it as stored and does not touch the views.
   */
  @Bindable
  protected PeopleDailyTimeLimitsFragment.Time mItem;

  /**
   * Supplies the click handling for the button; read by the subclass when it binds listeners.
   */
  @Bindable
  protected PeopleDailyTimeLimitsFragment.TimeHolder mHolder;

  /**
   * The views arrive already located by the subclass's mapping step; the local field count is
   * passed through unchanged.
   */
  protected PeopleDailyTimeLimitsItemTimeBinding(DataBindingComponent _bindingComponent, View _root,
       int _localFieldCount, Button peopleDailyTimeLimitsItemTimeButton,
       TextView peopleDailyTimeLimitsItemTimeSubTitle, TextView peopleDailyTimeLimitsItemTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleDailyTimeLimitsItemTimeButton = peopleDailyTimeLimitsItemTimeButton;
    this.peopleDailyTimeLimitsItemTimeSubTitle = peopleDailyTimeLimitsItemTimeSubTitle;
    this.peopleDailyTimeLimitsItemTimeTitle = peopleDailyTimeLimitsItemTimeTitle;
  }

  /**
   * Implementations must mark the item dirty and request a rebind; assigning mItem alone would
   * leave the views stale.
   */
  public abstract void setItem(@Nullable PeopleDailyTimeLimitsFragment.Time item);

  @Nullable
  public PeopleDailyTimeLimitsFragment.Time getItem() {
    return mItem;
  }

  /**
   * Implementations mark the holder dirty so that the button's click listener is rebound.
   */
  public abstract void setHolder(@Nullable PeopleDailyTimeLimitsFragment.TimeHolder holder);

  @Nullable
  public PeopleDailyTimeLimitsFragment.TimeHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on this layout resolving to a subclass of this type; any other binding class
    // would make it throw ClassCastException.
    return (PeopleDailyTimeLimitsItemTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_daily_time_limits_item_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller has to add the returned root view
    // itself.
    return (PeopleDailyTimeLimitsItemTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_daily_time_limits_item_time, null, false, bindingComponent);
  }

  public static PeopleDailyTimeLimitsItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleDailyTimeLimitsItemTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the view must be the root of this row layout for the
    // cast to hold.
    return (PeopleDailyTimeLimitsItemTimeBinding)bind(bindingComponent, view, R.layout.people_daily_time_limits_item_time);
  }
}
