/*
 * Typed holder for the people_list_item_header_empty layout: it exposes the layout's one text view
 * and one bindable variable, a PeopleListFragment.HeaderEmptyHolder. setHolder is abstract, so the
 * concrete binding decides how a new holder reaches the view, while getHolder returns the field as
 * last stored. The inflate overloads build the layout, filling in DataBindingUtil's default
 * component when none is passed, and bind wraps a view already inflated from it.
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

import com.lanretro.rover.R;
import com.lanretro.rover.people.list.PeopleListFragment;

public abstract class PeopleListItemHeaderEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView peopleListItemHeaderEmptyText;

  @Bindable
  protected PeopleListFragment.HeaderEmptyHolder mHolder;

  /**
   * The text view is found by the subclass and handed in; localFieldCount goes to ViewDataBinding
   * as the count of observed fields.
   */
  protected PeopleListItemHeaderEmptyBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView peopleListItemHeaderEmptyText) {
    super(bindingComponent, root_, localFieldCount);
    this.peopleListItemHeaderEmptyText = peopleListItemHeaderEmptyText;
  }

  public abstract void setHolder(@Nullable PeopleListFragment.HeaderEmptyHolder holder);

  @Nullable
  public PeopleListFragment.HeaderEmptyHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static PeopleListItemHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleListItemHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; the cast relies on the layout being
    // bound to this type.
    return (PeopleListItemHeaderEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_list_item_header_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleListItemHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleListItemHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (PeopleListItemHeaderEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_list_item_header_empty, null, false, bindingComponent);
  }

  public static PeopleListItemHeaderEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleListItemHeaderEmptyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view instead of inflating one; the view must come from this layout.
    return (PeopleListItemHeaderEmptyBinding)bind(bindingComponent, view, R.layout.people_list_item_header_empty);
  }
}
