/*
 * Declares typed handles for the three views of the fragment_general_loading layout: a
 * PercentRelativeLayout, a ring ImageView and a TextView. It has no bindable variables. The
 * inflate and bind overloads all end in a DataBindingUtil or ViewDataBinding call keyed on
 * R.layout.fragment_general_loading and cast the result to this type. When no binding component is
 * given, they fill in the default one.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class FragmentGeneralLoadingBinding extends ViewDataBinding {
  @NonNull
  public final PercentRelativeLayout loadingImage;

  @NonNull
  public final ImageView loadingRing;

  @NonNull
  public final TextView loadingText;

  /**
   * Stores the view handles that the subclass passes in. None is an included layout, so nothing is
   * linked as a child binding.
   */
  protected FragmentGeneralLoadingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PercentRelativeLayout loadingImage, ImageView loadingRing,
      TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.loadingRing = loadingRing;
    this.loadingText = loadingText;
  }

  @NonNull
  public static FragmentGeneralLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentGeneralLoadingBinding)DataBindingUtil.<FragmentGeneralLoadingBinding>inflate(inflater, R.layout.fragment_general_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGeneralLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and no
    // parent layout params are applied.
    return (FragmentGeneralLoadingBinding)DataBindingUtil.<FragmentGeneralLoadingBinding>inflate(inflater, R.layout.fragment_general_loading, null, false, bindingComponent);
  }

  public static FragmentGeneralLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGeneralLoadingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_general_loading.
    return (FragmentGeneralLoadingBinding)bind(bindingComponent, view, R.layout.fragment_general_loading);
  }
}
