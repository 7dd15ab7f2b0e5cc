/*
 * Gives typed access to the loading ring image of the component_loading_indicator layout, plus
 * static ways to inflate that layout or attach to an inflated one. Every inflate overload reaches
 * DataBindingUtil.inflate with R.layout.component_loading_indicator. Every bind overload reaches
 * ViewDataBinding.bind with that id. Overloads without a component pass DataBindingUtil's default.
 * The constructor stores the image that a subclass located.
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

public abstract class ComponentLoadingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingRing;

  protected ComponentLoadingIndicatorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView loadingRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRing = loadingRing;
  }

  @NonNull
  public static ComponentLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument form only in using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ComponentLoadingIndicatorBinding)DataBindingUtil.<ComponentLoadingIndicatorBinding>inflate(inflater, R.layout.component_loading_indicator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached: with a null parent, no layout params come from a container, so the caller
    // must supply them when adding the root.
    return (ComponentLoadingIndicatorBinding)DataBindingUtil.<ComponentLoadingIndicatorBinding>inflate(inflater, R.layout.component_loading_indicator, null, false, bindingComponent);
  }

  public static ComponentLoadingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentLoadingIndicatorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding already attached to the view if there is one, otherwise creates one; the
    // view must be this layout's root.
    return (ComponentLoadingIndicatorBinding)bind(bindingComponent, view, R.layout.component_loading_indicator);
  }
}
