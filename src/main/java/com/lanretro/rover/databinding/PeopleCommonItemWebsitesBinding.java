/*
 * Abstract binding for the websites row layout: it has one RelativeLayout container and no
 * bindable variables. The inflate overloads build the layout from
 * R.layout.people_common_item_websites, and the bind overloads wrap a view already inflated from
 * it. When no DataBindingComponent is passed, each one uses DataBindingUtil's default component.
 * The container field is filled by PeopleCommonItemWebsitesBindingImpl from its mapped views.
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
import android.widget.RelativeLayout;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.people_common_item_websites: one row that opens the website lists.
 */
public abstract class PeopleCommonItemWebsitesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; it is also the root view of the layout, as slot 0 in the subclass
   * shows.
   */
  @NonNull
  public final RelativeLayout websitesContainer;

  protected PeopleCommonItemWebsitesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RelativeLayout websitesContainer) {
    // _localFieldCount is 0 for this layout, so the parent class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.websitesContainer = websitesContainer;
  }

  @NonNull
  public static PeopleCommonItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleCommonItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing attachToRoot true adds the row to root straight away; with false, root only supplies
    // the layout parameters.
    return (PeopleCommonItemWebsitesBinding)DataBindingUtil.<PeopleCommonItemWebsitesBinding>inflate(inflater, R.layout.people_common_item_websites, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleCommonItemWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleCommonItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row has no layout params from a container until it is added
    // to one.
    return (PeopleCommonItemWebsitesBinding)DataBindingUtil.<PeopleCommonItemWebsitesBinding>inflate(inflater, R.layout.people_common_item_websites, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated people_common_item_websites layout.
   */
  public static PeopleCommonItemWebsitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleCommonItemWebsitesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is what ViewDataBinding.bind checks the view against before it returns the
    // binding.
    return (PeopleCommonItemWebsitesBinding)bind(bindingComponent, view, R.layout.people_common_item_websites);
  }
}
