/*
 * Holds typed handles to the seven views of the bandwidth_list_item layout, plus static ways to
 * inflate that layout or wrap an existing one. Inflate overloads all end in
 * DataBindingUtil.inflate with R.layout.bandwidth_list_item. Bind overloads end in
 * ViewDataBinding.bind with the same id. Forms without a component use DataBindingUtil's default
 * component. A subclass locates the views and passes them to the protected constructor, which
 * assigns each field exactly once.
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
 * Binding for R.layout.bandwidth_list_item.
 */
public abstract class BandwidthListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView deviceIcon;

  @NonNull
  public final android.widget.TextView deviceName;

  @NonNull
  public final android.widget.ProgressBar usageProgress;

  @NonNull
  public final android.widget.TextView usageText;

  @NonNull
  public final android.widget.ImageView userImage;

  @NonNull
  public final android.widget.ImageView userImagePlaceholder;

  @NonNull
  public final android.widget.FrameLayout userImageWrap;

  /**
   * Parameters arrive in field order, which differs from the layout slot order the subclass reads
   * them from.
   */
  protected BandwidthListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconTextView deviceIcon, android.widget.TextView deviceName, android.widget.ProgressBar usageProgress, android.widget.TextView usageText, android.widget.ImageView userImage, android.widget.ImageView userImagePlaceholder, android.widget.FrameLayout userImageWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.usageProgress = usageProgress;
    this.usageText = usageText;
    this.userImage = userImage;
    this.userImagePlaceholder = userImagePlaceholder;
    this.userImageWrap = userImageWrap;
  }

  @NonNull
  public static BandwidthListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; pass one explicitly through the four-argument form to
    // supply custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BandwidthListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BandwidthListItemBinding>inflate(inflater, R.layout.bandwidth_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BandwidthListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BandwidthListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root itself, and
    // no parent layout params are applied at inflation.
    return DataBindingUtil.<BandwidthListItemBinding>inflate(inflater, R.layout.bandwidth_list_item, null, false, component);
  }

  public static BandwidthListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BandwidthListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view instead of inflating one; the view must be the root of a
    // bandwidth_list_item layout.
    return (BandwidthListItemBinding)bind(component, view, R.layout.bandwidth_list_item);
  }
}
