/*
 * Typed view holder for the people_bedtime_item_switch layout: it exposes the layout's
 * SwitchCompat and a bindable PeopleBedtimeFragment.Switch item, and offers static factories that
 * either inflate the layout or attach to an already inflated view. Each factory without a
 * DataBindingComponent argument forwards to its sibling using
 * DataBindingUtil.getDefaultComponent(), so there is one real inflate path per shape and one bind
 * path. Concrete subclasses implement setItem to push the item's values into the views.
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
import com.lanretro.rover.people.bedtime.PeopleBedtimeFragment;

public abstract class PeopleBedtimeItemSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat peopleBedtimeItemSwitchSwitch;

  @Bindable
  protected PeopleBedtimeFragment.Switch mItem;

  protected PeopleBedtimeItemSwitchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat peopleBedtimeItemSwitchSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleBedtimeItemSwitchSwitch = peopleBedtimeItemSwitchSwitch;
  }

  public abstract void setItem(@Nullable PeopleBedtimeFragment.Switch item);

  @Nullable
  public PeopleBedtimeFragment.Switch getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleBedtimeItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleBedtimeItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated row
    // is also added to root.
    return (PeopleBedtimeItemSwitchBinding)DataBindingUtil.<PeopleBedtimeItemSwitchBinding>inflate(inflater, R.layout.people_bedtime_item_switch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleBedtimeItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleBedtimeItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is supplied, so the row is created detached and without parent-derived layout
    // parameters.
    return (PeopleBedtimeItemSwitchBinding)DataBindingUtil.<PeopleBedtimeItemSwitchBinding>inflate(inflater, R.layout.people_bedtime_item_switch, null, false, bindingComponent);
  }

  public static PeopleBedtimeItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleBedtimeItemSwitchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from people_bedtime_item_switch;
    // the cast assumes the view came from that layout.
    return (PeopleBedtimeItemSwitchBinding)bind(bindingComponent, view, R.layout.people_bedtime_item_switch);
  }
}
