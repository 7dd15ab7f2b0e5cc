/*
 * Gives typed access to the fragment_account_multiple layout, whose only field is the
 * signOutButton TextView. Inflate and bind overloads end in DataBindingUtil or the base class's
 * bind with this layout, with DataBindingUtil's default component when none is passed.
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

/**
 * Abstract, so instances come from DataBindingUtil or the base class's bind rather than being
 * built directly.
 */
public abstract class FragmentAccountMultipleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView signOutButton;

  /**
   * The TextView arrives already found in the inflated tree; the local field count sizes the base
   * class's observer slots.
   */
  protected FragmentAccountMultipleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView signOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signOutButton = signOutButton;
  }

  @NonNull
  public static FragmentAccountMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new tree to the parent; false only uses the parent for the root's
    // layout params.
    return (FragmentAccountMultipleBinding)DataBindingUtil.<FragmentAccountMultipleBinding>inflate(inflater, R.layout.fragment_account_multiple, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAccountMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the inflater drops the root element's XML layout params.
    return (FragmentAccountMultipleBinding)DataBindingUtil.<FragmentAccountMultipleBinding>inflate(inflater, R.layout.fragment_account_multiple, null, false, bindingComponent);
  }

  public static FragmentAccountMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountMultipleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAccountMultipleBinding)bind(bindingComponent, view, R.layout.fragment_account_multiple);
  }
}
