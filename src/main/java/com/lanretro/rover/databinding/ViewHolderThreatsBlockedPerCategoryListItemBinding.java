/*
 * Declares the binding type for a per-category list row of blocked threats, exposing TextViews for
 * the last-seen date, the domain and the URL. Its static factories inflate
 * view_holder_threats_blocked_per_category_list_item or bind to a view already inflated from it.
 * Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with that layout id, and the
 * result is cast to this type. Overloads lacking a component use DataBindingUtil's default
 * component. The three view references are final and set once by the constructor, so callers reach
 * the row's views without searching by id.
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

/**
 * Binding for R.layout.view_holder_threats_blocked_per_category_list_item.
 */
public abstract class ViewHolderThreatsBlockedPerCategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lastSeenDate;

  @NonNull
  public final android.widget.TextView threatDomain;

  @NonNull
  public final android.widget.TextView threatUrl;

  protected ViewHolderThreatsBlockedPerCategoryListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lastSeenDate, android.widget.TextView threatDomain, android.widget.TextView threatUrl) {
    // The parent constructor runs first with the component, root and observable-slot count, and
    // the three views are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.lastSeenDate = lastSeenDate;
    this.threatDomain = threatDomain;
    this.threatUrl = threatUrl;
  }

  @NonNull
  public static ViewHolderThreatsBlockedPerCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only contributes layout parameters and the caller attaches
    // the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatsBlockedPerCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing this layout id is what makes the returned binding the concrete type for this row.
    return DataBindingUtil.<ViewHolderThreatsBlockedPerCategoryListItemBinding>inflate(inflater, R.layout.view_holder_threats_blocked_per_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderThreatsBlockedPerCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatsBlockedPerCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the row gets no container layout parameters.
    return DataBindingUtil.<ViewHolderThreatsBlockedPerCategoryListItemBinding>inflate(inflater, R.layout.view_holder_threats_blocked_per_category_list_item, null, false, component);
  }

  public static ViewHolderThreatsBlockedPerCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderThreatsBlockedPerCategoryListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must already be the root of this layout; bind returns its existing binding or makes
    // one, and the cast depends on that layout.
    return (ViewHolderThreatsBlockedPerCategoryListItemBinding)bind(component, view, R.layout.view_holder_threats_blocked_per_category_list_item);
  }
}
