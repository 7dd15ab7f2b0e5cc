/*
 * Gives the home connection-status row typed access to its core RecyclerView and right-arrow text
 * view, plus static methods that inflate or attach view_holder_home_connection_status. Overloads
 * without a component use DataBindingUtil's default component and forward to the two overloads
 * that name the layout. The concrete subclass supplies both views through the protected
 * constructor. Nothing is bound from data here, so coreList must get its adapter and contents from
 * the caller.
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
import android.widget.TextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_home_connection_status.
 */
public abstract class ViewHolderHomeConnectionStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coreList;

  @NonNull
  public final TextView rightArrow;

  /**
   * Receives both views from the subclass; the local field count is passed unchanged to
   * ViewDataBinding.
   */
  protected ViewHolderHomeConnectionStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView coreList, TextView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coreList = coreList;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static ViewHolderHomeConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout parameters come from root, and attachToRoot decides whether the row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomeConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderHomeConnectionStatusBinding)DataBindingUtil.<ViewHolderHomeConnectionStatusBinding>inflate(inflater, R.layout.view_holder_home_connection_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderHomeConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomeConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return (ViewHolderHomeConnectionStatusBinding)DataBindingUtil.<ViewHolderHomeConnectionStatusBinding>inflate(inflater, R.layout.view_holder_home_connection_status, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_holder_home_connection_status layout.
   */
  public static ViewHolderHomeConnectionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHomeConnectionStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast to this type holds only when view is the root of this layout.
    return (ViewHolderHomeConnectionStatusBinding)bind(bindingComponent, view, R.layout.view_holder_home_connection_status);
  }
}
