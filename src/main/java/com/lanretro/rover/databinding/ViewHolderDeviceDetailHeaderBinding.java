/*
 * Exposes the views of the device detail header layout as final fields and holds four boolean
 * display states (showDetail, quarantined, nofInstalled, blocked) that drive them. Callers get an
 * instance from the static inflate or bind factories, which all pass the same layout resource to
 * the library's DataBindingUtil. They then change the states through the abstract setters. The
 * subclass in this package implements those setters by writing the protected fields that the
 * getters read back and turning them into view visibility, text and colour.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.android.fonticon.FontIconToggleButton;

public abstract class ViewHolderDeviceDetailHeaderBinding extends android.databinding.ViewDataBinding {
  /**
   * Backing state for the four bindable flags. Only subclass setters write them, and the getters
   * below return them unchanged, so a getter reports the last value set even before the views have
   * been rebound.
   */
  @Bindable
  protected boolean mShowDetail;
  @Bindable
  protected boolean mQuarantined;
  @Bindable
  protected boolean mNofInstalled;
  @Bindable
  protected boolean mBlocked;
  /**
   * Views of the header, resolved once by the subclass constructor and final for the life of the
   * binding.
   */
  @NonNull
  public final ImageView blockedIcon;
  @NonNull
  public final TextView deviceHeaderLastMonth;
  @NonNull
  public final TextView deviceHeaderLastMonthValue;
  @NonNull
  public final TextView deviceHeaderLastWeek;
  @NonNull
  public final TextView deviceHeaderLastWeekValue;
  @NonNull
  public final TextView deviceHeaderToday;
  @NonNull
  public final TextView deviceHeaderTodayValue;
  @NonNull
  public final FontIconTextView deviceHeaderUsageIcon;
  @NonNull
  public final TextView deviceHeaderYesterday;
  @NonNull
  public final TextView deviceHeaderYesterdayValue;
  @NonNull
  public final TextView deviceName;
  @NonNull
  public final ImageView deviceQuarantinedIcon;
  @NonNull
  public final TextView deviceSubtitle;
  @NonNull
  public final FontIconTextView deviceTypeIcon;
  @NonNull
  public final FontIconButton editButton;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final Space nortonCheckAnchor;
  @NonNull
  public final ImageView nortonInstalledIcon;
  @NonNull
  public final Space nortonWarnAnchor;
  @NonNull
  public final FontIconToggleButton pauseToggle;
  @NonNull
  public final Button showDetailButton;
  @NonNull
  public final Space space;
  /**
   * Receives every view already resolved and cast by the subclass. localFieldCount is passed
   * straight through to ViewDataBinding.
   */
  protected ViewHolderDeviceDetailHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
    , ImageView blockedIcon
    , TextView deviceHeaderLastMonth
    , TextView deviceHeaderLastMonthValue
    , TextView deviceHeaderLastWeek
    , TextView deviceHeaderLastWeekValue
    , TextView deviceHeaderToday
    , TextView deviceHeaderTodayValue
    , FontIconTextView deviceHeaderUsageIcon
    , TextView deviceHeaderYesterday
    , TextView deviceHeaderYesterdayValue
    , TextView deviceName
    , ImageView deviceQuarantinedIcon
    , TextView deviceSubtitle
    , FontIconTextView deviceTypeIcon
    , FontIconButton editButton
    , Guideline guideline
    , Space nortonCheckAnchor
    , ImageView nortonInstalledIcon
    , Space nortonWarnAnchor
    , FontIconToggleButton pauseToggle
    , Button showDetailButton
    , Space space
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.blockedIcon = blockedIcon;
    this.deviceHeaderLastMonth = deviceHeaderLastMonth;
    this.deviceHeaderLastMonthValue = deviceHeaderLastMonthValue;
    this.deviceHeaderLastWeek = deviceHeaderLastWeek;
    this.deviceHeaderLastWeekValue = deviceHeaderLastWeekValue;
    this.deviceHeaderToday = deviceHeaderToday;
    this.deviceHeaderTodayValue = deviceHeaderTodayValue;
    this.deviceHeaderUsageIcon = deviceHeaderUsageIcon;
    this.deviceHeaderYesterday = deviceHeaderYesterday;
    this.deviceHeaderYesterdayValue = deviceHeaderYesterdayValue;
    this.deviceName = deviceName;
    this.deviceQuarantinedIcon = deviceQuarantinedIcon;
    this.deviceSubtitle = deviceSubtitle;
    this.deviceTypeIcon = deviceTypeIcon;
    this.editButton = editButton;
    this.guideline = guideline;
    this.nortonCheckAnchor = nortonCheckAnchor;
    this.nortonInstalledIcon = nortonInstalledIcon;
    this.nortonWarnAnchor = nortonWarnAnchor;
    this.pauseToggle = pauseToggle;
    this.showDetailButton = showDetailButton;
    this.space = space;
  }
  /**
   * Abstract because setting a flag must also mark it dirty and schedule a rebind, not just store
   * it; the getter only reads the field.
   */
  public abstract void setShowDetail(boolean showDetail);
  public boolean getShowDetail() {
    return mShowDetail;
  }
  public abstract void setQuarantined(boolean quarantined);
  public boolean getQuarantined() {
    return mQuarantined;
  }
  public abstract void setNofInstalled(boolean nofInstalled);
  public boolean getNofInstalled() {
    return mNofInstalled;
  }
  public abstract void setBlocked(boolean blocked);
  public boolean getBlocked() {
    return mBlocked;
  }
  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewHolderDeviceDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewHolderDeviceDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ViewHolderDeviceDetailHeaderBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_header, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewHolderDeviceDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewHolderDeviceDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ViewHolderDeviceDetailHeaderBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_header, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ViewHolderDeviceDetailHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  public static ViewHolderDeviceDetailHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ViewHolderDeviceDetailHeaderBinding)bind(bindingComponent, view, com.lanretro.rover.R.layout.view_holder_device_detail_header);
  }
}
