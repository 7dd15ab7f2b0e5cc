/*
 * Binding type for the shared toolbar layout. The inflate overloads create the view tree and
 * binding in one step. The bind overloads wrap a tree that has already been inflated. Every
 * overload reaches the data binding library with R.layout.toolbar. Those without a component
 * argument fill in DataBindingUtil's default component first. The concrete subclass hands the root
 * Toolbar to the protected constructor, where it becomes the toolbar field.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.toolbar: the app bar of the activities that include it (people, log
 * viewer).
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * Final and set once; the concrete subclass passes the layout's root here.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the toolbar is added to root; when false, root only provides
    // layout parameters.
    return (ToolbarBinding)DataBindingUtil.<ToolbarBinding>inflate(inflater, R.layout.toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false leaves the toolbar detached and without parent layout parameters;
    // the caller must add it to a view group.
    return (ToolbarBinding)DataBindingUtil.<ToolbarBinding>inflate(inflater, R.layout.toolbar, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated toolbar layout.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library pick the binding class for this view tree.
    return (ToolbarBinding)bind(bindingComponent, view, R.layout.toolbar);
  }
}
