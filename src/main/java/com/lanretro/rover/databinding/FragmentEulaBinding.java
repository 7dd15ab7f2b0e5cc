/*
 * Declares the typed view handles for the fragment_eula layout and its one bindable variable, an
 * InfoType, and leaves it to a subclass to carry that variable into the views. Every inflate and
 * bind overload ends in a DataBindingUtil or ViewDataBinding call keyed on R.layout.fragment_eula
 * and casts the result to this type. When the caller passes no binding component, the overload
 * fills in the default one. The constructor links the included toolbar's binding as a child, so it
 * is rebound together with this one.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.InfoType;

public abstract class FragmentEulaBinding extends ViewDataBinding {
  /**
   * Current InfoType, possibly null. Only the subclass setter writes it, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected InfoType mInfoType;

  @NonNull
  public final OnboardingToolbarBinding include;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final TextView infoHeaderTitle;

  @NonNull
  public final View infoOrangeLine;

  @NonNull
  public final TextView infoTextAboveHeaderTitle;

  protected FragmentEulaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, OnboardingToolbarBinding include, TextView infoContent,
      TextView infoHeaderTitle, View infoOrangeLine, TextView infoTextAboveHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included toolbar binding to this one as its parent, so the toolbar's rebinds go
    // through this binding.
    setContainedBinding(this.include);
    this.infoContent = infoContent;
    this.infoHeaderTitle = infoHeaderTitle;
    this.infoOrangeLine = infoOrangeLine;
    this.infoTextAboveHeaderTitle = infoTextAboveHeaderTitle;
  }

  public abstract void setInfoType(@Nullable InfoType infoType);

  @Nullable
  public InfoType getInfoType() {
    return mInfoType;
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentEulaBinding)DataBindingUtil.<FragmentEulaBinding>inflate(inflater, R.layout.fragment_eula, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root comes back detached and no parent
    // layout params are applied.
    return (FragmentEulaBinding)DataBindingUtil.<FragmentEulaBinding>inflate(inflater, R.layout.fragment_eula, null, false, bindingComponent);
  }

  public static FragmentEulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEulaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_eula.
    return (FragmentEulaBinding)bind(bindingComponent, view, R.layout.fragment_eula);
  }
}
