/*
 * Abstract binding for a network setting row: it exposes ten views, one of them the nested
 * section-title binding, and keeps one bindable click listener whose setter the subclass
 * implements. The nested binding is registered as contained in the constructor. Static helpers
 * inflate R.layout.network_setting_item or attach to an existing view through DataBindingUtil,
 * with the default DataBindingComponent unless one is given.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public abstract class NetworkSettingItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout bottomDivider;
  @NonNull
  public final Button mainButton;
  @NonNull
  public final FontIconTextView networkDeviceIcon;
  @NonNull
  public final TextView networkDeviceName;
  @NonNull
  public final TextView networkRemainingTime;
  @NonNull
  public final ImageView networkStatsImage;
  @NonNull
  public final TextView networkStatsSubTitle;
  @NonNull
  public final TextView networkStatsTitle;
  @NonNull
  public final LinearLayout networkStatsView;
  @NonNull
  public final ViewHolderSectionTitleBinding title;
  // variables
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * The views, including the nested title binding, come already looked up by the subclass.
   */
  protected NetworkSettingItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomDivider, Button mainButton,
      FontIconTextView networkDeviceIcon, TextView networkDeviceName,
      TextView networkRemainingTime, ImageView networkStatsImage, TextView networkStatsSubTitle,
      TextView networkStatsTitle, LinearLayout networkStatsView,
      ViewHolderSectionTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.mainButton = mainButton;
    this.networkDeviceIcon = networkDeviceIcon;
    this.networkDeviceName = networkDeviceName;
    this.networkRemainingTime = networkRemainingTime;
    this.networkStatsImage = networkStatsImage;
    this.networkStatsSubTitle = networkStatsSubTitle;
    this.networkStatsTitle = networkStatsTitle;
    this.networkStatsView = networkStatsView;
    this.title = title;
    // Registers the nested title binding as a child of this one, so its rebind requests go through
    // this binding; it must follow the field assignment since it reads this.title.
    setContainedBinding(this.title);
  }

  /**
   * Null is allowed, and getClickHandler then returns null.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    // Returns the last listener stored by the setter.
    return mClickHandler;
  }

  /**
   * attachToRoot true adds the new row to root; root may be null.
   */
  @NonNull
  public static NetworkSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast gives the caller this type from the runtime's generic result.
    return (NetworkSettingItemBinding) DataBindingUtil.<NetworkSettingItemBinding>inflate(inflater, R.layout.network_setting_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NetworkSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so root LayoutParams are not generated and the row is not
    // attached.
    return (NetworkSettingItemBinding) DataBindingUtil.<NetworkSettingItemBinding>inflate(inflater, R.layout.network_setting_item, null, false, bindingComponent);
  }

  @NonNull
  public static NetworkSettingItemBinding bind(@NonNull View view) {
    // Uses the default component, so one set with DataBindingUtil applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkSettingItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated network_setting_item layout.
    return (NetworkSettingItemBinding)bind(bindingComponent, view, R.layout.network_setting_item);
  }
}
