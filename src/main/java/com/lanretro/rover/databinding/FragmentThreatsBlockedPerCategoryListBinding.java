/*
 * Abstract binding for the per-category threats list layout. It exposes an info FontIconButton, a
 * RecyclerView and a title TextView. The static inflate overloads and the bind methods pass
 * R.layout.fragment_threats_blocked_per_category_list to the data binding library, which returns
 * the concrete subclass with those three fields filled.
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
 * Binding for R.layout.fragment_threats_blocked_per_category_list.
 */
public abstract class FragmentThreatsBlockedPerCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final com.lanretro.android.fonticon.FontIconButton infoButton;

  /**
   * This list is the RecyclerView the caller gives an adapter to.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView threatsListView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The order infoButton, threatsListView, title is fixed by this signature, and the subclass must
   * pass its mapped views in that order.
   */
  protected FragmentThreatsBlockedPerCategoryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconButton infoButton, android.support.v7.widget.RecyclerView threatsListView, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.threatsListView = threatsListView;
    this.title = title;
  }

  @NonNull
  public static FragmentThreatsBlockedPerCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedPerCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches only when attachToRoot is true; the binding is returned either way.
    return DataBindingUtil.<FragmentThreatsBlockedPerCategoryListBinding>inflate(inflater, R.layout.fragment_threats_blocked_per_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreatsBlockedPerCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedPerCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached.
    return DataBindingUtil.<FragmentThreatsBlockedPerCategoryListBinding>inflate(inflater, R.layout.fragment_threats_blocked_per_category_list, null, false, component);
  }

  public static FragmentThreatsBlockedPerCategoryListBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreatsBlockedPerCategoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing tree using this layout's id; the cast assumes the tree came from that
    // layout.
    return (FragmentThreatsBlockedPerCategoryListBinding)bind(component, view, R.layout.fragment_threats_blocked_per_category_list);
  }
}
