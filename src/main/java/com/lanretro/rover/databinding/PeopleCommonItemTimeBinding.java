/*
 * Abstract binding for the time row layout: a container, a title and two text lines for weekdays
 * and weekends, plus a bindable BaseTimeItem. Callers create it through inflate or bind, which use
 * DataBindingUtil's default component unless one is given, and then call setItem. The views are
 * final and set once; the item can change at any time, and the subclass decides how a change
 * reaches the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.people.base.item.BaseTimeItem;

/**
 * Binding for R.layout.people_common_item_time: a title with the weekday and weekend lines of a
 * BaseTimeItem.
 */
public abstract class PeopleCommonItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout peopleCommonItemTimeContainer;

  @NonNull
  public final TextView peopleCommonItemTimeTitle;

  @NonNull
  public final TextView peopleCommonItemTimeWeekdays;

  @NonNull
  public final TextView peopleCommonItemTimeWeekends;

  @Bindable
  protected BaseTimeItem mItem;

  /**
   * Each view comes from the subclass's mapped array, and all four are required to be non-null.
   */
  protected PeopleCommonItemTimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RelativeLayout peopleCommonItemTimeContainer,
      TextView peopleCommonItemTimeTitle,
      TextView peopleCommonItemTimeWeekdays,
      TextView peopleCommonItemTimeWeekends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleCommonItemTimeContainer = peopleCommonItemTimeContainer;
    this.peopleCommonItemTimeTitle = peopleCommonItemTimeTitle;
    this.peopleCommonItemTimeWeekdays = peopleCommonItemTimeWeekdays;
    this.peopleCommonItemTimeWeekends = peopleCommonItemTimeWeekends;
  }

  /**
   * Implemented by PeopleCommonItemTimeBindingImpl, which stores the item, marks it dirty and
   * schedules a rebind rather than updating the views at once.
   */
  public abstract void setItem(@Nullable BaseTimeItem item);

  @Nullable
  public BaseTimeItem getItem() {
    // Returns the last value passed to setItem, which may be null; it can be newer than what the
    // views show until the pending bind runs.
    return mItem;
  }

  @NonNull
  public static PeopleCommonItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleCommonItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The same layout id is used by every inflate and bind overload here, so each binding always
    // matches people_common_item_time.
    return (PeopleCommonItemTimeBinding)DataBindingUtil.<PeopleCommonItemTimeBinding>inflate(inflater, R.layout.people_common_item_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleCommonItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleCommonItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates a detached layout: with no parent, the caller attaches getRoot() itself.
    return (PeopleCommonItemTimeBinding)DataBindingUtil.<PeopleCommonItemTimeBinding>inflate(inflater, R.layout.people_common_item_time, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated people_common_item_time layout.
   */
  public static PeopleCommonItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleCommonItemTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind and casts the result to this binding type.
    return (PeopleCommonItemTimeBinding)bind(bindingComponent, view, R.layout.people_common_item_time);
  }
}
