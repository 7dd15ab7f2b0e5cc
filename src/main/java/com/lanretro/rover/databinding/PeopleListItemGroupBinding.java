/*
 * Typed holder for the people_list_item_group layout: it exposes the row container, the name and
 * description text views, the pause toggle and the picture icon view. It also holds two bindable
 * variables, a click handler and a PeopleListFragment.Group item. Callers set the variables
 * through the abstract setters, which the concrete subclass implements so that each change
 * schedules a rebind of the views; the getters return the stored values. The static inflate
 * overloads build a new view tree from the layout, with DataBindingUtil's default component unless
 * one is given, and bind wraps a view that already exists.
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

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.android.fonticon.FontIconToggleButton;
import com.lanretro.rover.R;
import com.lanretro.rover.people.list.PeopleListFragment;

public abstract class PeopleListItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout peopleListItemGroupContainer;

  @NonNull
  public final TextView peopleListItemGroupDescription;

  @NonNull
  public final TextView peopleListItemGroupName;

  @NonNull
  public final FontIconToggleButton peopleListItemGroupPause;

  @NonNull
  public final FontIconTextView peopleListItemGroupPicture;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Group shown by the row; its isPaused observable drives the pause toggle in the subclass.
   */
  @Bindable
  protected PeopleListFragment.Group mItem;

  protected PeopleListItemGroupBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, RelativeLayout peopleListItemGroupContainer,
      TextView peopleListItemGroupDescription, TextView peopleListItemGroupName,
      FontIconToggleButton peopleListItemGroupPause,
      FontIconTextView peopleListItemGroupPicture) {
    super(bindingComponent, root_, localFieldCount);
    this.peopleListItemGroupContainer = peopleListItemGroupContainer;
    this.peopleListItemGroupDescription = peopleListItemGroupDescription;
    this.peopleListItemGroupName = peopleListItemGroupName;
    this.peopleListItemGroupPause = peopleListItemGroupPause;
    this.peopleListItemGroupPicture = peopleListItemGroupPicture;
  }

  /**
   * Implementations store the handler and request a rebind instead of touching views directly.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable PeopleListFragment.Group item);

  @Nullable
  public PeopleListFragment.Group getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on people_list_item_group being bound to this binding type.
    return (PeopleListItemGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_list_item_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so the caller adds getRoot() to the hierarchy.
    return (PeopleListItemGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_list_item_group, null, false, bindingComponent);
  }

  public static PeopleListItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleListItemGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this layout.
    return (PeopleListItemGroupBinding)bind(bindingComponent, view, R.layout.people_list_item_group);
  }
}
