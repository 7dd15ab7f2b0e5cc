/*
 * Declares the typed view fields of the home network grid cell, and the static helpers that
 * inflate that layout or attach to one already inflated. Each inflate and bind overload without a
 * DataBindingComponent forwards to its sibling with DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component pass the layout id to DataBindingUtil, which builds the concrete
 * binding, and return it cast to this type. A concrete subclass supplies the views through the
 * protected constructor, and after that the public final fields never change.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_home_network_grid.
 */
public abstract class ViewHolderHomeNetworkGridBinding extends ViewDataBinding {
  /**
   * Each field below is assigned exactly once, in the constructor, and callers read it directly.
   * The annotation declares it non-null.
   */
  @NonNull
  public final TextView alertIcon;

  @NonNull
  public final LinearLayout devicesWrap;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView guestNetworkUnlimited;

  @NonNull
  public final LinearLayout homeGridButton;

  @NonNull
  public final LinearLayout homeGridDetailWrap;

  @NonNull
  public final TextView homeGridDownloadIcon;

  @NonNull
  public final TextView homeGridGuestDeviceCount;

  @NonNull
  public final TextView homeGridGuestTimeRemaining;

  @NonNull
  public final ImageView homeGridIcon;

  @NonNull
  public final ProgressBar homeGridLoadLayout;

  @NonNull
  public final LinearLayout homeGridNormalWrap;

  @NonNull
  public final TextView homeGridTitle;

  @NonNull
  public final TextView homeGridUnits;

  @NonNull
  public final TextView homeGridUploadIcon;

  @NonNull
  public final TextView homeGridValue;

  @NonNull
  public final LinearLayout remainingTimeWrap;

  @NonNull
  public final LinearLayout speedTextLoadingWrapper;

  /**
   * Parameters arrive in the same order as the fields, so the subclass's arguments must follow
   * that order. Swapping two of the same type, such as dividerEnd and dividerStart, would still
   * compile but point each field at the other view. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ViewHolderHomeNetworkGridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView alertIcon, LinearLayout devicesWrap, View dividerEnd, View dividerStart, View dividerTop, TextView guestNetworkUnlimited, LinearLayout homeGridButton, LinearLayout homeGridDetailWrap, TextView homeGridDownloadIcon, TextView homeGridGuestDeviceCount, TextView homeGridGuestTimeRemaining, ImageView homeGridIcon, ProgressBar homeGridLoadLayout, LinearLayout homeGridNormalWrap, TextView homeGridTitle, TextView homeGridUnits, TextView homeGridUploadIcon, TextView homeGridValue, LinearLayout remainingTimeWrap, LinearLayout speedTextLoadingWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.devicesWrap = devicesWrap;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.dividerTop = dividerTop;
    this.guestNetworkUnlimited = guestNetworkUnlimited;
    this.homeGridButton = homeGridButton;
    this.homeGridDetailWrap = homeGridDetailWrap;
    this.homeGridDownloadIcon = homeGridDownloadIcon;
    this.homeGridGuestDeviceCount = homeGridGuestDeviceCount;
    this.homeGridGuestTimeRemaining = homeGridGuestTimeRemaining;
    this.homeGridIcon = homeGridIcon;
    this.homeGridLoadLayout = homeGridLoadLayout;
    this.homeGridNormalWrap = homeGridNormalWrap;
    this.homeGridTitle = homeGridTitle;
    this.homeGridUnits = homeGridUnits;
    this.homeGridUploadIcon = homeGridUploadIcon;
    this.homeGridValue = homeGridValue;
    this.remainingTimeWrap = remainingTimeWrap;
    this.speedTextLoadingWrapper = speedTextLoadingWrapper;
  }

  /**
   * Inflates into root using the default component. With attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ViewHolderHomeNetworkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomeNetworkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and creates its binding. The cast holds only because
    // this layout id yields a subclass of this type.
    return (ViewHolderHomeNetworkGridBinding)DataBindingUtil.<ViewHolderHomeNetworkGridBinding>inflate(inflater, R.layout.view_holder_home_network_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderHomeNetworkGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomeNetworkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters taken from a parent.
    return (ViewHolderHomeNetworkGridBinding)DataBindingUtil.<ViewHolderHomeNetworkGridBinding>inflate(inflater, R.layout.view_holder_home_network_grid, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_holder_home_network_grid layout.
   */
  public static ViewHolderHomeNetworkGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHomeNetworkGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls ViewDataBinding's static bind with the component first. The view must be the root of
    // this layout, and the result is cast to this type.
    return (ViewHolderHomeNetworkGridBinding)bind(bindingComponent, view, R.layout.view_holder_home_network_grid);
  }
}
