/*
 * Gives typed access to the binding of the filter-level header layout, which holds a
 * PeopleFilterLevelFragment.Header item and a FilterLevelGroupView found by id. The group view is
 * fixed at construction and exposed as a public final field, while the item goes through the
 * subclass's setItem and comes back from getItem. Short inflate and bind overloads fill in the
 * default DataBindingComponent and forward to the fuller ones. The fuller ones build the binding
 * for this layout id and cast it to this type.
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
import com.lanretro.rover.view.FilterLevelGroupView;

/**
 * Binding for R.layout.people_filter_level_item_header: the description and the filter level radio
 * group.
 */
public abstract class PeopleFilterLevelItemHeaderBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass from the slot mapped to the group's view id; this binding never
   * writes a value to it, so its state is set by whoever holds the field.
   */
  @NonNull
  public final FilterLevelGroupView peopleFilterLevelItemHeaderGroup;

  @Bindable
  protected PeopleFilterLevelFragment.Header mItem;

  /**
   * The local field count goes to ViewDataBinding, and the group view is stored for callers; the
   * subclass passes 0 fields.
   */
  protected PeopleFilterLevelItemHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      FilterLevelGroupView peopleFilterLevelItemHeaderGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleFilterLevelItemHeaderGroup = peopleFilterLevelItemHeaderGroup;
  }

  public abstract void setItem(@Nullable PeopleFilterLevelFragment.Header item);

  @Nullable
  public PeopleFilterLevelFragment.Header getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleFilterLevelItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleFilterLevelItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the header is added to root at once; with false, root only shapes its
    // layout parameters.
    return (PeopleFilterLevelItemHeaderBinding)DataBindingUtil.<PeopleFilterLevelItemHeaderBinding>inflate(inflater, R.layout.people_filter_level_item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleFilterLevelItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleFilterLevelItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the header comes back detached and the caller must add it somewhere.
    return (PeopleFilterLevelItemHeaderBinding)DataBindingUtil.<PeopleFilterLevelItemHeaderBinding>inflate(inflater, R.layout.people_filter_level_item_header, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated people_filter_level_item_header layout.
   */
  public static PeopleFilterLevelItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleFilterLevelItemHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding built for an already inflated header view; the result is
    // cast back to this type.
    return (PeopleFilterLevelItemHeaderBinding)bind(bindingComponent, view, R.layout.people_filter_level_item_header);
  }
}
