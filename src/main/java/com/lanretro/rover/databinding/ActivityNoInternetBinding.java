/*
 * Exposes the activity_no_internet layout: a DrawerLayout named fakeDrawer, the included toolbar's
 * binding and a FrameLayout container. Every inflate overload reaches DataBindingUtil.inflate with
 * R.layout.activity_no_internet, and every bind overload reaches ViewDataBinding.bind with that
 * id. The default component is used when none is given. The constructor stores the three
 * references and links the toolbar binding as contained before storing the container.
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

public abstract class ActivityNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v4.widget.DrawerLayout fakeDrawer;

  /**
   * This is the binding of the included toolbar layout, not a view. Its own fields hold the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final android.widget.FrameLayout mainContainer;

  protected ActivityNoInternetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.support.v4.widget.DrawerLayout fakeDrawer,
      ToolbarBinding include,
      android.widget.FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeDrawer = fakeDrawer;
    this.include = include;
    // Marks this binding as the container of the toolbar binding, so the toolbar's rebind requests
    // are sent here instead of being scheduled separately.
    setContainedBinding(this.include);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the concrete binding for the layout id. With attachToRoot false, root
    // only lends layout parameters and the tree is not added to it.
    return (ActivityNoInternetBinding)DataBindingUtil.<ActivityNoInternetBinding>inflate(inflater, R.layout.activity_no_internet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is attached here, so the caller must place the returned root, for example with
    // setContentView.
    return (ActivityNoInternetBinding)DataBindingUtil.<ActivityNoInternetBinding>inflate(inflater, R.layout.activity_no_internet, null, false, bindingComponent);
  }

  public static ActivityNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoInternetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the library's ViewDataBinding result to this layout's type.
    return (ActivityNoInternetBinding)bind(bindingComponent, view, R.layout.activity_no_internet);
  }
}
