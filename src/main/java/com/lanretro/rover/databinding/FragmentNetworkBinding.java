/*
 * Exposes the single RecyclerView of the fragment_network layout and the static methods that
 * inflate or attach its binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their fuller form. The fuller forms call
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, and the concrete subclass
 * passes the located RecyclerView to the protected constructor.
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
 * Binding for R.layout.fragment_network.
 */
public abstract class FragmentNetworkBinding extends ViewDataBinding {
  /**
   * The layout's list view; nothing in these binding classes sets an adapter or layout manager on
   * it, so the owner must do so.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * The 0 passed by the subclass for _localFieldCount means no observable fields are tracked.
   */
  protected FragmentNetworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root also receives the
    // new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument gives the result its type directly from DataBindingUtil.
    return DataBindingUtil.<FragmentNetworkBinding>inflate(inflater, R.layout.fragment_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: no parent, nothing attached, so the caller places getRoot() itself.
    return DataBindingUtil.<FragmentNetworkBinding>inflate(inflater, R.layout.fragment_network, null, false, component);
  }

  public static FragmentNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNetworkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding chosen by this layout id for an already inflated root view.
    return (FragmentNetworkBinding)bind(component, view, R.layout.fragment_network);
  }
}
