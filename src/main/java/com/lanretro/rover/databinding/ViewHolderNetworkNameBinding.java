/*
 * Gives typed access to the single TextView of the view_holder_network_name layout and provides
 * the ways to obtain that binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.view_holder_network_name. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and those without a parent pass null and false. The bind
 * overloads wrap a view that is already inflated and cast the result of ViewDataBinding.bind to
 * this type.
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
import android.widget.TextView;

import com.lanretro.rover.R;

/**
 * Abstract; ViewHolderNetworkNameBindingImpl finds the view and supplies it to the protected
 * constructor.
 */
public abstract class ViewHolderNetworkNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView networkStatusTitle;

  /**
   * localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected ViewHolderNetworkNameBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView networkStatusTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.networkStatusTitle = networkStatusTitle;
  }

  @NonNull
  public static ViewHolderNetworkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderNetworkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewHolderNetworkNameBinding>inflate(inflater, R.layout.view_holder_network_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderNetworkNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderNetworkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root has no parent until the caller
    // adds it to one.
    return DataBindingUtil.<ViewHolderNetworkNameBinding>inflate(inflater, R.layout.view_holder_network_name, null, false, bindingComponent);
  }

  public static ViewHolderNetworkNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderNetworkNameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of a view_holder_network_name inflation.
    return (ViewHolderNetworkNameBinding)bind(bindingComponent, view, R.layout.view_holder_network_name);
  }
}
