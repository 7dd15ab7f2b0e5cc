/*
 * Gives typed access to the ImageView imageView and the ScrollView scrollView of the
 * view_holder_on_boarding_tip layout, and provides static ways to create or attach a binding for
 * it. The short inflate and bind forms add DataBindingUtil's default component and forward to the
 * full forms. The full forms pass this layout's id to the library and cast what comes back. The
 * constructor is protected, so instances come only through those factories or a subclass.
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

public abstract class ViewHolderOnBoardingTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ScrollView scrollView;

  protected ViewHolderOnBoardingTipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.ScrollView scrollView) {
    // Both view fields are final and set once here, after the base class has recorded the root and
    // component.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ViewHolderOnBoardingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root gives the inflated view its layout parameters even when attachToRoot is
    // false.
    return (ViewHolderOnBoardingTipBinding)DataBindingUtil.<ViewHolderOnBoardingTipBinding>inflate(inflater, R.layout.view_holder_on_boarding_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderOnBoardingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOnBoardingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderOnBoardingTipBinding)DataBindingUtil.<ViewHolderOnBoardingTipBinding>inflate(inflater, R.layout.view_holder_on_boarding_tip, null, false, bindingComponent);
  }

  public static ViewHolderOnBoardingTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOnBoardingTipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view tree inflated elsewhere, so no new views are created.
    return (ViewHolderOnBoardingTipBinding)bind(bindingComponent, view, R.layout.view_holder_on_boarding_tip);
  }
}
