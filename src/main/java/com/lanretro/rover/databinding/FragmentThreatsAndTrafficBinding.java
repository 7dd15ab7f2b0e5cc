/*
 * Abstract binding for the threats-and-traffic layout, exposing its ViewPager and TabLayout as
 * final fields. Every static inflate overload and both bind methods end in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.fragment_threats_and_traffic. That call returns the concrete
 * subclass, already holding the views it found in the tree.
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
 * Binding for R.layout.fragment_threats_and_traffic: tabs over the threats and traffic pages.
 */
public abstract class FragmentThreatsAndTrafficBinding extends ViewDataBinding {
  /**
   * This is the ViewPager whose view id is subview_container.
   */
  @NonNull
  public final android.support.v4.view.ViewPager subviewContainer;

  @NonNull
  public final android.support.design.widget.TabLayout tabs;

  /**
   * Subclasses pass in the views they mapped. The local field count goes up to ViewDataBinding,
   * and both views are kept for callers.
   */
  protected FragmentThreatsAndTrafficBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v4.view.ViewPager subviewContainer, android.support.design.widget.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subviewContainer = subviewContainer;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentThreatsAndTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsAndTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; in either case the returned binding
    // wraps the inflated tree.
    return DataBindingUtil.<FragmentThreatsAndTrafficBinding>inflate(inflater, R.layout.fragment_threats_and_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreatsAndTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsAndTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent passed, no container layout params apply and nothing is attached; the caller
    // adds the view itself.
    return DataBindingUtil.<FragmentThreatsAndTrafficBinding>inflate(inflater, R.layout.fragment_threats_and_traffic, null, false, component);
  }

  public static FragmentThreatsAndTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreatsAndTrafficBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding over a tree that already exists, using this layout's id to pick the
    // binder; the cast assumes the view came from that layout.
    return (FragmentThreatsAndTrafficBinding)bind(component, view, R.layout.fragment_threats_and_traffic);
  }
}
