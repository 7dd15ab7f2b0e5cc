/*
 * Declares the views of the view_holder_on_boarding_error_title layout as final public fields,
 * plus static factories for getting a binding. The views are a plain View divider and the
 * TextViews errorDescription and errorTitle. The three-argument and one-argument inflate forms
 * fill in DataBindingUtil's default component and forward. The full forms inflate this layout by
 * resource id, with or without a parent, and bind attaches to a tree already inflated from it.
 * Each path ends in a cast to this abstract type.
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

public abstract class ViewHolderOnBoardingErrorTitleBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget subclass, so only generic View methods are available on it.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView errorDescription;

  @NonNull
  public final android.widget.TextView errorTitle;

  protected ViewHolderOnBoardingErrorTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.view.View divider,
      android.widget.TextView errorDescription,
      android.widget.TextView errorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
  }

  @NonNull
  public static ViewHolderOnBoardingErrorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingErrorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding, not the view; when attachToRoot is true the new tree is already a child
    // of root, and getRoot() gives its top view.
    return (ViewHolderOnBoardingErrorTitleBinding)DataBindingUtil.<ViewHolderOnBoardingErrorTitleBinding>inflate(inflater, R.layout.view_holder_on_boarding_error_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderOnBoardingErrorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingErrorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderOnBoardingErrorTitleBinding)DataBindingUtil.<ViewHolderOnBoardingErrorTitleBinding>inflate(inflater, R.layout.view_holder_on_boarding_error_title, null, false, bindingComponent);
  }

  public static ViewHolderOnBoardingErrorTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOnBoardingErrorTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderOnBoardingErrorTitleBinding)bind(bindingComponent, view, R.layout.view_holder_on_boarding_error_title);
  }
}
