/*
 * Typed holder for the people_list_item_header layout, exposing its pause text view, its pause
 * toggle button and one bindable variable, a PeopleListFragment.Header item. setItem is left to
 * the concrete subclass, which turns the item into view state on the next rebind; getItem returns
 * what was last set. The inflate overloads build the view tree from the layout, supplying
 * DataBindingUtil's default component when none is given, and bind attaches to a view that was
 * already inflated from it.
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
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lanretro.rover.R;
import com.lanretro.rover.people.list.PeopleListFragment;

public abstract class PeopleListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceListItemHeaderPauseTextView;

  @NonNull
  public final ToggleButton peopleListItemHeaderPauseButton;

  /**
   * Header the row shows; in the subclass its pauseAll flag selects the text, colours, background
   * and toggle state.
   */
  @Bindable
  protected PeopleListFragment.Header mItem;

  /**
   * The subclass passes 0 for localFieldCount because it watches no observable field of the
   * header.
   */
  protected PeopleListItemHeaderBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView deviceListItemHeaderPauseTextView,
      ToggleButton peopleListItemHeaderPauseButton) {
    super(bindingComponent, root_, localFieldCount);
    this.deviceListItemHeaderPauseTextView = deviceListItemHeaderPauseTextView;
    this.peopleListItemHeaderPauseButton = peopleListItemHeaderPauseButton;
  }

  public abstract void setItem(@Nullable PeopleListFragment.Header item);

  @Nullable
  public PeopleListFragment.Header getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on this layout resource being bound to this binding type.
    return (PeopleListItemHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_list_item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller must add getRoot() itself.
    return (PeopleListItemHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_list_item_header, null, false, bindingComponent);
  }

  public static PeopleListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleListItemHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses an existing view from this layout instead of inflating one.
    return (PeopleListItemHeaderBinding)bind(bindingComponent, view, R.layout.people_list_item_header);
  }
}
