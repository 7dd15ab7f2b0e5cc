/*
 * Holds the typed views of the view_holder_on_boarding_error_button layout: a LinearLayout
 * buttonWrap, an ImageView infoButton and a TextView optionTitle. Static factories either inflate
 * that layout or attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the full form. Each full form names this layout's
 * resource id, so the result can be cast to this type.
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

public abstract class ViewHolderOnBoardingErrorButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonWrap;

  @NonNull
  public final android.widget.ImageView infoButton;

  @NonNull
  public final android.widget.TextView optionTitle;

  protected ViewHolderOnBoardingErrorButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.LinearLayout buttonWrap,
      android.widget.ImageView infoButton,
      android.widget.TextView optionTitle) {
    // The base constructor takes the component, the root and the count of observable fields; the
    // views are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWrap = buttonWrap;
    this.infoButton = infoButton;
    this.optionTitle = optionTitle;
  }

  @NonNull
  public static ViewHolderOnBoardingErrorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root yields a detached view regardless of
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingErrorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderOnBoardingErrorButtonBinding)DataBindingUtil.<ViewHolderOnBoardingErrorButtonBinding>inflate(inflater, R.layout.view_holder_on_boarding_error_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderOnBoardingErrorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, since the two-argument form below does exactly
    // that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingErrorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderOnBoardingErrorButtonBinding)DataBindingUtil.<ViewHolderOnBoardingErrorButtonBinding>inflate(inflater, R.layout.view_holder_on_boarding_error_button, null, false, bindingComponent);
  }

  public static ViewHolderOnBoardingErrorButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOnBoardingErrorButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderOnBoardingErrorButtonBinding)bind(bindingComponent, view, R.layout.view_holder_on_boarding_error_button);
  }
}
