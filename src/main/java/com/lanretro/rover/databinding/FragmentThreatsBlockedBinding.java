/*
 * Abstract binding for the blocked-threats layout. It holds a RecyclerView and a second view typed
 * only as View. Each inflate overload and each bind method passes
 * R.layout.fragment_threats_blocked to the data binding library, which returns the concrete
 * subclass with both fields filled.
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
 * Binding for R.layout.fragment_threats_blocked: the counts list, or the expired notice (an include found by id).
 */
public abstract class FragmentThreatsBlockedBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final android.view.View expiredLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * The field order here sets the argument order the subclass must follow: the expired view first,
   * then the list.
   */
  protected FragmentThreatsBlockedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View expiredLayout, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredLayout = expiredLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentThreatsBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view joins root; the returned binding wraps it
    // either way.
    return DataBindingUtil.<FragmentThreatsBlockedBinding>inflate(inflater, R.layout.fragment_threats_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreatsBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, leaving the placement to the caller.
    return DataBindingUtil.<FragmentThreatsBlockedBinding>inflate(inflater, R.layout.fragment_threats_blocked, null, false, component);
  }

  public static FragmentThreatsBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreatsBlockedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view tree; the cast relies on the tree coming from this layout.
    return (FragmentThreatsBlockedBinding)bind(component, view, R.layout.fragment_threats_blocked);
  }
}
