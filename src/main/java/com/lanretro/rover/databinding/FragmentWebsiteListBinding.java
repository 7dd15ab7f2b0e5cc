/*
 * Gives typed access to the fragment_website_list layout: its RecyclerView is exposed as a final
 * field, so callers reach the list without a view lookup. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_website_list. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The bind overloads attach to a view tree that is
 * already inflated. Each factory casts the result, relying on DataBindingUtil to return the
 * binding registered for that layout id, which is FragmentWebsiteListBindingImpl.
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

import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_website_list: the URL list.
 */
public abstract class FragmentWebsiteListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the subclass passes 0.
   */
  protected FragmentWebsiteListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWebsiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebsiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentWebsiteListBinding)DataBindingUtil.<FragmentWebsiteListBinding>inflate(inflater, R.layout.fragment_website_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebsiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebsiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentWebsiteListBinding)DataBindingUtil.<FragmentWebsiteListBinding>inflate(inflater, R.layout.fragment_website_list, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_website_list layout.
   */
  public static FragmentWebsiteListBinding bind(@NonNull View view) {
    // Throws if the view was not inflated from fragment_website_list, since the cast in the
    // overload below would then fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebsiteListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind creates the binding for an existing view tree, using the layout id to
    // choose the concrete class.
    return (FragmentWebsiteListBinding)bind(bindingComponent, view, R.layout.fragment_website_list);
  }
}
