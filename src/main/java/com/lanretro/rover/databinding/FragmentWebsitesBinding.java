/*
 * Gives typed access to the fragment_websites layout: a TabLayout and a ViewPager exposed as final
 * fields, so callers can connect the two without view lookups. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_websites, and the overloads without a component
 * pass the default one. The bind overloads wrap a view tree that is already inflated. Each factory
 * casts the result, relying on DataBindingUtil to return the binding registered for that layout,
 * which is FragmentWebsitesBindingImpl.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_websites: the allowed/blocked tabs over their pager.
 */
public abstract class FragmentWebsitesBinding extends ViewDataBinding {
  /**
   * Found by id in the layout and passed in by the subclass constructor; final and non-null after
   * construction.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Also final. Callers must supply its adapter, because the binding itself sets nothing on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentWebsitesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentWebsitesBinding)DataBindingUtil.<FragmentWebsitesBinding>inflate(inflater, R.layout.fragment_websites, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentWebsitesBinding)DataBindingUtil.<FragmentWebsitesBinding>inflate(inflater, R.layout.fragment_websites, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_websites layout.
   */
  public static FragmentWebsitesBinding bind(@NonNull View view) {
    // Fails if the view did not come from fragment_websites, because the cast below would not
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebsitesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind selects the concrete binding class from the layout id and builds it
    // over the given views.
    return (FragmentWebsitesBinding)bind(bindingComponent, view, R.layout.fragment_websites);
  }
}
