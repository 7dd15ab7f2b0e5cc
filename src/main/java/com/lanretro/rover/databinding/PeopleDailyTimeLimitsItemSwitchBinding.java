/*
 * Abstract binding for the enable switch row of the daily time limits screen: it holds a
 * SwitchCompat and a bindable PeopleDailyTimeLimitsFragment.Switch item. The static inflate
 * overloads create the layout from R.layout.people_daily_time_limits_item_switch, and the bind
 * overloads wrap an existing view. Any overload that omits the component falls back to
 * DataBindingUtil's default component. Setting the item is left to a subclass through the abstract
 * setItem, and getItem returns what was last stored.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment;

/**
 * Binding for R.layout.people_daily_time_limits_item_switch: the enable switch of the daily limits
 * screen.
 */
public abstract class PeopleDailyTimeLimitsItemSwitchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views; it is the switch the row shows.
   */
  @NonNull
  public final SwitchCompat peopleDailyTimeLimitsItemSwitchSwitch;

  @Bindable
  protected PeopleDailyTimeLimitsFragment.Switch mItem;

  /**
   * _localFieldCount comes from the subclass and tells the parent how many observable fields it
   * watches.
   */
  protected PeopleDailyTimeLimitsItemSwitchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      SwitchCompat peopleDailyTimeLimitsItemSwitchSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleDailyTimeLimitsItemSwitchSwitch = peopleDailyTimeLimitsItemSwitchSwitch;
  }

  /**
   * The concrete subclass defines how a new item is stored and when the switch is updated.
   */
  public abstract void setItem(@Nullable PeopleDailyTimeLimitsFragment.Switch item);

  @Nullable
  public PeopleDailyTimeLimitsFragment.Switch getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the row to root; with false, root only supplies layout parameters,
    // and it may be null.
    return (PeopleDailyTimeLimitsItemSwitchBinding)DataBindingUtil.<PeopleDailyTimeLimitsItemSwitchBinding>inflate(inflater, R.layout.people_daily_time_limits_item_switch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDailyTimeLimitsItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent; the caller must add getRoot() to a hierarchy itself.
    return (PeopleDailyTimeLimitsItemSwitchBinding)DataBindingUtil.<PeopleDailyTimeLimitsItemSwitchBinding>inflate(inflater, R.layout.people_daily_time_limits_item_switch, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated people_daily_time_limits_item_switch layout.
   */
  public static PeopleDailyTimeLimitsItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleDailyTimeLimitsItemSwitchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind checks the view against this layout id, so the view must be the root of
    // that layout.
    return (PeopleDailyTimeLimitsItemSwitchBinding)bind(bindingComponent, view, R.layout.people_daily_time_limits_item_switch);
  }
}
