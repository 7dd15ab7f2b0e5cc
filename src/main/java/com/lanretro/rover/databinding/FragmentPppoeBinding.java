/*
 * Gives the PPPoE layout typed access to its toolbar, title, scroll container, user name and
 * password inputs with their TextInputLayout wrappers, and the next button. It also provides
 * static ways to inflate or bind R.layout.fragment_pppoe. The overloads without a component
 * substitute the library default. Every path ends in DataBindingUtil, which creates the concrete
 * subclass. That subclass supplies all nine views from its own view slots, in constructor
 * parameter order.
 */
package com.lanretro.rover.databinding;


import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

public abstract class FragmentPppoeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView inputScrollView;

  @NonNull
  public final android.widget.Button pppoeSettingsNext;

  /**
   * CleanableEditText is an app view type, used here for both text inputs.
   */
  @NonNull
  public final com.lanretro.rover.view.CleanableEditText pppoeSettingsPassword;

  @NonNull
  public final android.support.design.widget.TextInputLayout pppoeSettingsPasswordLayout;

  @NonNull
  public final com.lanretro.rover.view.CleanableEditText pppoeSettingsUserName;

  @NonNull
  public final android.support.design.widget.TextInputLayout pppoeSettingsUserNameLayout;

  @NonNull
  public final android.support.design.widget.AppBarLayout pppoeToolbar;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order rather than layout order, so the subclass passes
   * its slots in a shuffled sequence.
   */
  protected FragmentPppoeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ScrollView inputScrollView,
      android.widget.Button pppoeSettingsNext,
      com.lanretro.rover.view.CleanableEditText pppoeSettingsPassword,
      android.support.design.widget.TextInputLayout pppoeSettingsPasswordLayout,
      com.lanretro.rover.view.CleanableEditText pppoeSettingsUserName,
      android.support.design.widget.TextInputLayout pppoeSettingsUserNameLayout,
      android.support.design.widget.AppBarLayout pppoeToolbar,
      android.widget.TextView title,
      android.support.v7.widget.Toolbar toolbar) {
    // _localFieldCount arrives as 0 from the subclass, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputScrollView = inputScrollView;
    this.pppoeSettingsNext = pppoeSettingsNext;
    this.pppoeSettingsPassword = pppoeSettingsPassword;
    this.pppoeSettingsPasswordLayout = pppoeSettingsPasswordLayout;
    this.pppoeSettingsUserName = pppoeSettingsUserName;
    this.pppoeSettingsUserNameLayout = pppoeSettingsUserNameLayout;
    this.pppoeToolbar = pppoeToolbar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for the inflated layout even when attachToRoot adds it to root.
    return (FragmentPppoeBinding)DataBindingUtil.<FragmentPppoeBinding>inflate(inflater, R.layout.fragment_pppoe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no layout params are applied and the view is returned unattached.
    return (FragmentPppoeBinding)DataBindingUtil.<FragmentPppoeBinding>inflate(inflater, R.layout.fragment_pppoe, null, false, bindingComponent);
  }

  public static FragmentPppoeBinding bind(@NonNull View view) {
    // Use this for a view already inflated from R.layout.fragment_pppoe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPppoeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The library looks up the binding by layout id, and the cast expects the PPPoE binding type.
    return (FragmentPppoeBinding)bind(bindingComponent, view, R.layout.fragment_pppoe);
  }
}
