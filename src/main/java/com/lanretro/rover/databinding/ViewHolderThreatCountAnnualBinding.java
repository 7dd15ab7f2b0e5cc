/*
 * Exposes the startDate and threatCountValue TextViews of the view_holder_threat_count_annual
 * layout and the static factories that produce a binding for it. Each inflate overload adds either
 * the default component or a null parent with a false attach flag. It then reaches
 * DataBindingUtil.inflate with this layout's id, whose generic type parameter supplies the return
 * type without a cast. bind works on a view already inflated and does cast, since
 * ViewDataBinding.bind returns the base type.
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

import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_threat_count_annual.
 */
public abstract class ViewHolderThreatCountAnnualBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView startDate;

  @NonNull
  public final android.widget.TextView threatCountValue;

  /**
   * Subclasses pass the views they found; the base constructor must run first, as Java requires,
   * before the fields are set.
   */
  protected ViewHolderThreatCountAnnualBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView startDate, android.widget.TextView threatCountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDate = startDate;
    this.threatCountValue = threatCountValue;
  }

  @NonNull
  public static ViewHolderThreatCountAnnualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatCountAnnualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added under root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<ViewHolderThreatCountAnnualBinding>inflate(inflater, R.layout.view_holder_threat_count_annual, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderThreatCountAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatCountAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderThreatCountAnnualBinding>inflate(inflater, R.layout.view_holder_threat_count_annual, null, false, component);
  }

  public static ViewHolderThreatCountAnnualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderThreatCountAnnualBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewHolderThreatCountAnnualBinding)bind(component, view, R.layout.view_holder_threat_count_annual);
  }
}
