/*
 * Gives a typed handle on the traffic-scanned layout, which exposes the traffic list and the
 * expired notice as final fields. The static overloads reach DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout's id, using the default component unless one is supplied.
 * The concrete binding returned from there has already found both views by id and passed them to
 * the constructor here.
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
 * Binding for R.layout.fragment_traffic_scanned: the traffic list, or the expired notice (an include found by id).
 */
public abstract class FragmentTrafficScannedBinding extends ViewDataBinding {
  /**
   * The notice is held as a plain View, so callers get no typed access to the views inside it
   * through this field.
   */
  @NonNull
  public final android.view.View expiredLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * The superclass takes the notice first and the list second, and the subclass reorders its slots
   * to match.
   */
  protected FragmentTrafficScannedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View expiredLayout, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredLayout = expiredLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTrafficScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrafficScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding still
    // describes the inflated layout.
    return DataBindingUtil.<FragmentTrafficScannedBinding>inflate(inflater, R.layout.fragment_traffic_scanned, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficScannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrafficScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no layout params come from a container and attaching the view is
    // left to the caller.
    return DataBindingUtil.<FragmentTrafficScannedBinding>inflate(inflater, R.layout.fragment_traffic_scanned, null, false, component);
  }

  public static FragmentTrafficScannedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrafficScannedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is only valid for a view inflated from fragment_traffic_scanned.
    return (FragmentTrafficScannedBinding)bind(component, view, R.layout.fragment_traffic_scanned);
  }
}
