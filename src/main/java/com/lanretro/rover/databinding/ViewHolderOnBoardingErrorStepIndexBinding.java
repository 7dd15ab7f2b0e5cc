/*
 * Exposes two TextViews, index and message, from the view_holder_on_boarding_error_step_index
 * layout, together with the static ways to obtain a binding for it. inflate creates a new view
 * tree and binding at once, optionally under a parent, while bind wraps a tree that was inflated
 * earlier. Both end in the library with this layout's id and cast the result to this class. The
 * concrete subclass fills the fields through the protected constructor.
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

public abstract class ViewHolderOnBoardingErrorStepIndexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView index;

  @NonNull
  public final android.widget.TextView message;

  protected ViewHolderOnBoardingErrorStepIndexBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView index,
      android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.message = message;
  }

  @NonNull
  public static ViewHolderOnBoardingErrorStepIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingErrorStepIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderOnBoardingErrorStepIndexBinding)DataBindingUtil.<ViewHolderOnBoardingErrorStepIndexBinding>inflate(inflater, R.layout.view_holder_on_boarding_error_step_index, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderOnBoardingErrorStepIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingErrorStepIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and
    // stays detached.
    return (ViewHolderOnBoardingErrorStepIndexBinding)DataBindingUtil.<ViewHolderOnBoardingErrorStepIndexBinding>inflate(inflater, R.layout.view_holder_on_boarding_error_step_index, null, false, bindingComponent);
  }

  public static ViewHolderOnBoardingErrorStepIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOnBoardingErrorStepIndexBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must have been inflated from this layout for the cast to hold.
    return (ViewHolderOnBoardingErrorStepIndexBinding)bind(bindingComponent, view, R.layout.view_holder_on_boarding_error_step_index);
  }
}
