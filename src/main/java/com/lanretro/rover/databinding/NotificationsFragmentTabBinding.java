/*
 * Exposes the tab strip and pager of the notifications_fragment_tab layout as typed, final fields.
 * The static inflate overloads end in DataBindingUtil.inflate with this layout id and fill in the
 * default component when none is given. bind wraps a view already inflated from the layout. The
 * subclass constructor supplies the two views; any linking of the tabs to the pager happens
 * outside this class.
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
 * Binding for R.layout.notifications_fragment_tab.
 */
public abstract class NotificationsFragmentTabBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced.
   */
  @NonNull
  public final TabLayout notificationSlidingTabs;

  /**
   * Final like the tab field, so it always refers to the pager found when the binding was built.
   */
  @NonNull
  public final ViewPager notificationViewpager;

  /**
   * The tab layout comes before the pager, and a subclass must pass them in this order.
   */
  protected NotificationsFragmentTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout notificationSlidingTabs, ViewPager notificationViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSlidingTabs = notificationSlidingTabs;
    this.notificationViewpager = notificationViewpager;
  }

  @NonNull
  public static NotificationsFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root gives layout params and becomes the parent only when attachToRoot is true; a null
    // component is forwarded unchanged.
    return (NotificationsFragmentTabBinding)DataBindingUtil.<NotificationsFragmentTabBinding>inflate(inflater, R.layout.notifications_fragment_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationsFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (NotificationsFragmentTabBinding)DataBindingUtil.<NotificationsFragmentTabBinding>inflate(inflater, R.layout.notifications_fragment_tab, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated notifications_fragment_tab layout.
   */
  public static NotificationsFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationsFragmentTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of the base bind, which selects the binding class by the
    // notifications_fragment_tab layout id.
    return (NotificationsFragmentTabBinding)bind(bindingComponent, view, R.layout.notifications_fragment_tab);
  }
}
