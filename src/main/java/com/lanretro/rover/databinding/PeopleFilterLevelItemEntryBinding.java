/*
 * Gives typed access to the binding of the filter-level entry layout, which holds one
 * PeopleFilterLevelFragment.Entry item. The subclass implements setItem to store into mItem and
 * schedule a rebind, and getItem reads the same field back, so it returns null until the first
 * set. Short inflate and bind overloads substitute the default DataBindingComponent and delegate
 * to the fuller forms. Those forms build a binding for this layout id through DataBindingUtil or
 * the base class and cast it to this type.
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
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelFragment;

/**
 * Binding for R.layout.people_filter_level_item_entry: one entry row titled from the item.
 */
public abstract class PeopleFilterLevelItemEntryBinding extends ViewDataBinding {
  @Bindable
  protected PeopleFilterLevelFragment.Entry mItem;

  /**
   * The subclass passes 0 local fields, matching its onFieldChange that never reports a change.
   */
  protected PeopleFilterLevelItemEntryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PeopleFilterLevelFragment.Entry item);

  @Nullable
  public PeopleFilterLevelFragment.Entry getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleFilterLevelItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleFilterLevelItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether root becomes the parent now or only lends layout parameters;
    // either way the binding for the inflated layout is returned.
    return (PeopleFilterLevelItemEntryBinding)DataBindingUtil.<PeopleFilterLevelItemEntryBinding>inflate(inflater, R.layout.people_filter_level_item_entry, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleFilterLevelItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleFilterLevelItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the row is returned detached and without parent-derived
    // layout parameters.
    return (PeopleFilterLevelItemEntryBinding)DataBindingUtil.<PeopleFilterLevelItemEntryBinding>inflate(inflater, R.layout.people_filter_level_item_entry, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated people_filter_level_item_entry layout.
   */
  public static PeopleFilterLevelItemEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleFilterLevelItemEntryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated from this layout id, and casts the base class result
    // back to this type.
    return (PeopleFilterLevelItemEntryBinding)bind(bindingComponent, view, R.layout.people_filter_level_item_entry);
  }
}
