/*
 * Gives typed access to every view of the device_list_item_device layout and holds two bindable
 * variables, a DeviceModel and a Context. The constructor only stores the thirteen views it is
 * handed; the getters return the variables as last stored, while the setters are abstract for a
 * subclass. Inflate and bind overloads all end in DataBindingUtil or the base class's bind with
 * this layout, using DataBindingUtil's default component when none is passed.
 */
package com.lanretro.rover.databinding;

import android.content.Context;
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
import com.lanretro.rover.device.model.DeviceModel;

/**
 * Binding for R.layout.device_list_item_device: one swipeable device row filled from a
 * DeviceModel, with the context its title and subtitle are resolved in.
 */
public abstract class DeviceListItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView blockedIcon;

  @NonNull
  public final android.widget.Button buttonLayout;

  @NonNull
  public final android.widget.TextView deviceExtraDetails;

  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView deviceListItemDeviceIcon;

  @NonNull
  public final android.widget.RelativeLayout deviceListItemDeviceLayout;

  @NonNull
  public final android.widget.TextView deviceListItemDeviceName;

  @NonNull
  public final android.widget.FrameLayout deviceListItemIconWrapper;

  @NonNull
  public final android.widget.ImageView deviceListItemNortonInstalledIcon;

  @NonNull
  public final com.lanretro.android.fonticon.FontIconToggleButton deviceListItemPauseToggle;

  /**
   * This deviceModel is a TextView; the DeviceModel variable is the separate mDeviceModel, reached
   * through getDeviceModel.
   */
  @NonNull
  public final android.widget.TextView deviceModel;

  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipeLayout;

  @NonNull
  public final android.widget.FrameLayout toggleWrapper;

  @NonNull
  public final android.widget.TextView vulnerableAlertIcon;

  @Bindable
  protected DeviceModel mDeviceModel;

  /**
   * A second bindable variable, stored apart from the model; no view in this class reads it.
   */
  @Bindable
  protected Context mContext;

  /**
   * Arguments follow the fields' alphabetical order, so a subclass passing views from its mapped
   * array must keep that order; four of them are TextViews (extra details, device name,
   * deviceModel, vulnerable alert icon), so a swap among those would still compile and silently
   * put text in the wrong view.
   */
  protected DeviceListItemDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView blockedIcon,
      android.widget.Button buttonLayout,
      android.widget.TextView deviceExtraDetails,
      com.lanretro.android.fonticon.FontIconTextView deviceListItemDeviceIcon,
      android.widget.RelativeLayout deviceListItemDeviceLayout,
      android.widget.TextView deviceListItemDeviceName,
      android.widget.FrameLayout deviceListItemIconWrapper,
      android.widget.ImageView deviceListItemNortonInstalledIcon,
      com.lanretro.android.fonticon.FontIconToggleButton deviceListItemPauseToggle,
      android.widget.TextView deviceModel,
      com.daimajia.swipe.SwipeLayout swipeLayout,
      android.widget.FrameLayout toggleWrapper,
      android.widget.TextView vulnerableAlertIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedIcon = blockedIcon;
    this.buttonLayout = buttonLayout;
    this.deviceExtraDetails = deviceExtraDetails;
    this.deviceListItemDeviceIcon = deviceListItemDeviceIcon;
    this.deviceListItemDeviceLayout = deviceListItemDeviceLayout;
    this.deviceListItemDeviceName = deviceListItemDeviceName;
    this.deviceListItemIconWrapper = deviceListItemIconWrapper;
    this.deviceListItemNortonInstalledIcon = deviceListItemNortonInstalledIcon;
    this.deviceListItemPauseToggle = deviceListItemPauseToggle;
    this.deviceModel = deviceModel;
    this.swipeLayout = swipeLayout;
    this.toggleWrapper = toggleWrapper;
    this.vulnerableAlertIcon = vulnerableAlertIcon;
  }

  /**
   * Abstract: how a new model reaches the views is up to the subclass; getDeviceModel only returns
   * the field.
   */
  public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

  @Nullable
  public DeviceModel getDeviceModel() {
    // Returns the model as last stored, or null if none was.
    return mDeviceModel;
  }

  /**
   * Abstract like setDeviceModel; the subclass decides what a context change triggers.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static DeviceListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the row to the parent; false only borrows the parent's layout params
    // for the row's root.
    return DataBindingUtil.<DeviceListItemDeviceBinding>inflate(inflater, R.layout.device_list_item_device, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the inflater drops the root element's XML layout params.
    return DataBindingUtil.<DeviceListItemDeviceBinding>inflate(inflater, R.layout.device_list_item_device, null, false, component);
  }

  public static DeviceListItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceListItemDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from this layout; the base class's result is cast to this type.
    return (DeviceListItemDeviceBinding)bind(component, view, R.layout.device_list_item_device);
  }
}
