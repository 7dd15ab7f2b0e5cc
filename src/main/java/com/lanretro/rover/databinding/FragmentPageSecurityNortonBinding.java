/*
 * Gives typed access to three views of this class's layout, a status TextView, an install Button
 * and a RecyclerView, and offers static inflate and bind entry points for that layout. Overloads
 * without a DataBindingComponent pass the default component to the overload that takes one.
 * Inflation therefore always ends in DataBindingUtil.inflate, and wrapping in
 * ViewDataBinding.bind, with this layout id.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_page_security_norton.
 */
public abstract class FragmentPageSecurityNortonBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentPageSecurityUnprotectedDevicesTv;

  @NonNull
  public final Button installButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in the order text view, button, list, which need not match the order in which
   * a subclass found them; each is stored once and never reassigned.
   */
  protected FragmentPageSecurityNortonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentPageSecurityUnprotectedDevicesTv, Button installButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPageSecurityUnprotectedDevicesTv = fragmentPageSecurityUnprotectedDevicesTv;
    this.installButton = installButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPageSecurityNortonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageSecurityNortonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the parent only supplies layout params, and the caller
    // attaches the returned root.
    return (FragmentPageSecurityNortonBinding)DataBindingUtil.<FragmentPageSecurityNortonBinding>inflate(inflater, R.layout.fragment_page_security_norton, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPageSecurityNortonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageSecurityNortonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the root gets no parent layout params and is not attached.
    return (FragmentPageSecurityNortonBinding)DataBindingUtil.<FragmentPageSecurityNortonBinding>inflate(inflater, R.layout.fragment_page_security_norton, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_page_security_norton layout.
   */
  public static FragmentPageSecurityNortonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPageSecurityNortonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding found for this layout id being an instance of this class.
    return (FragmentPageSecurityNortonBinding)bind(bindingComponent, view, R.layout.fragment_page_security_norton);
  }
}
