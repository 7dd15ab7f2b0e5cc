/*
 * Abstract binding for the daily time limits header row, which holds a bindable
 * PeopleDailyTimeLimitsFragment.Header item. Unlike the other row bindings it exposes no view
 * fields; its text view is kept private by PeopleDailyTimeLimitsItemHeaderBindingImpl. Callers
 * inflate or bind through the static methods, then call setItem. The subclass then shows the
 * item's text when its pending bind runs.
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
import com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment;

/**
 * Binding for R.layout.people_daily_time_limits_item_header: the header text of the item.
 */
public abstract class PeopleDailyTimeLimitsItemHeaderBinding extends ViewDataBinding {
  @Bindable
  protected PeopleDailyTimeLimitsFragment.Header mItem;

  /**
   * Takes no view arguments because the subclass keeps the root and text views in its own private
   * fields.
   */
  protected PeopleDailyTimeLimitsItemHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, sets its dirty bit and schedules a rebind; the text changes only
   * when the bind runs.
   */
  public abstract void setItem(@Nullable PeopleDailyTimeLimitsFragment.Header item);

  @Nullable
  public PeopleDailyTimeLimitsFragment.Header getItem() {
    // May be null, either before setItem is called or after setItem(null).
    return mItem;
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Each overload inflates the same layout id, so the result always matches
    // people_daily_time_limits_item_header.
    return (PeopleDailyTimeLimitsItemHeaderBinding)DataBindingUtil.<PeopleDailyTimeLimitsItemHeaderBinding>inflate(inflater, R.layout.people_daily_time_limits_item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return (PeopleDailyTimeLimitsItemHeaderBinding)DataBindingUtil.<PeopleDailyTimeLimitsItemHeaderBinding>inflate(inflater, R.layout.people_daily_time_limits_item_header, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated people_daily_time_limits_item_header layout.
   */
  public static PeopleDailyTimeLimitsItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleDailyTimeLimitsItemHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this binding
    // type.
    return (PeopleDailyTimeLimitsItemHeaderBinding)bind(bindingComponent, view, R.layout.people_daily_time_limits_item_header);
  }
}
