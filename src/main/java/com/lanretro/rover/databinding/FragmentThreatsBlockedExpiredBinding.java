/*
 * Abstract binding for the expired layout, exposing two TextViews. The static inflate overloads
 * build the tree from R.layout.fragment_threats_blocked_expired. The bind methods wrap an existing
 * tree. Both routes return the concrete subclass, which has filled the two fields.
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
 * Binding for R.layout.fragment_threats_blocked_expired: the expired-licence notice with its renew button.
 */
public abstract class FragmentThreatsBlockedExpiredBinding extends ViewDataBinding {
  /**
   * This TextView and threatsBlockedText are separate views with distinct ids.
   */
  @NonNull
  public final android.widget.TextView threatsBlocked;

  @NonNull
  public final android.widget.TextView threatsBlockedText;

  /**
   * The first TextView argument becomes threatsBlocked and the second threatsBlockedText; the
   * subclass must keep that order.
   */
  protected FragmentThreatsBlockedExpiredBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView threatsBlocked, android.widget.TextView threatsBlockedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.threatsBlocked = threatsBlocked;
    this.threatsBlockedText = threatsBlockedText;
  }

  @NonNull
  public static FragmentThreatsBlockedExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The tree is added to root only when attachToRoot is true.
    return DataBindingUtil.<FragmentThreatsBlockedExpiredBinding>inflate(inflater, R.layout.fragment_threats_blocked_expired, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreatsBlockedExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated detached, with no parent.
    return DataBindingUtil.<FragmentThreatsBlockedExpiredBinding>inflate(inflater, R.layout.fragment_threats_blocked_expired, null, false, component);
  }

  public static FragmentThreatsBlockedExpiredBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreatsBlockedExpiredBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding on an existing tree; the cast assumes it came from this layout.
    return (FragmentThreatsBlockedExpiredBinding)bind(component, view, R.layout.fragment_threats_blocked_expired);
  }
}
