/*
 * Exposes the views of the view_holder_network_speed_result layout as final fields and holds two
 * bindable booleans that drive their visibility. ViewHolderNetworkSpeedResultBindingImpl fills the
 * fields from its view lookup and implements both setters. Each setter stores the value, marks it
 * dirty and requests a rebind; the getters here only read the stored fields. The inflate and bind
 * overloads follow the usual pattern: they use the default component when none is passed, and the
 * two-argument inflate returns a root with no parent that is not attached.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.view.GifAnimationView;

public abstract class ViewHolderNetworkSpeedResultBinding extends ViewDataBinding {
  @NonNull
  public final Space buttonTop;

  @NonNull
  public final TextView downloadDirection;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadUnit;

  @NonNull
  public final Guideline guideline;

  /**
   * Shown only while the flag with variable id 16 is false, as set by the subclass's
   * executeBindings.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView networkDownloadSpeed;

  @NonNull
  public final TextView networkUploadSpeed;

  /**
   * Hidden while a speed test runs; speedTestTimeStamp follows the same rule.
   */
  @NonNull
  public final Button speedTestButton;

  /**
   * Visible only while a speed test runs, together with speedTestLogoTitle.
   */
  @NonNull
  public final GifAnimationView speedTestLoadingImage;

  @NonNull
  public final ImageView speedTestLogo;

  @NonNull
  public final Space speedTestLogoOffset;

  @NonNull
  public final TextView speedTestLogoTitle;

  @NonNull
  public final TextView speedTestTimeStamp;

  @NonNull
  public final TextView uploadDirection;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final TextView uploadUnit;

  /**
   * Defaults to false, so the first rebind makes mask VISIBLE.
   */
  @Bindable
  protected boolean mIsNortonCoreOnline;

  /**
   * Defaults to false, so the first rebind shows the button and timestamp and hides the loading
   * image and logo title.
   */
  @Bindable
  protected boolean mIsSpeedTestRunning;

  /**
   * Views arrive in alphabetical field order, not slot order; the subclass passes each array slot
   * in this exact position, so any reordering must be matched there.
   */
  protected ViewHolderNetworkSpeedResultBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, Space buttonTop, TextView downloadDirection, ImageView downloadIcon,
      TextView downloadUnit, Guideline guideline, View mask, TextView networkDownloadSpeed,
      TextView networkUploadSpeed, Button speedTestButton, GifAnimationView speedTestLoadingImage,
      ImageView speedTestLogo, Space speedTestLogoOffset, TextView speedTestLogoTitle,
      TextView speedTestTimeStamp, TextView uploadDirection, ImageView uploadIcon,
      TextView uploadUnit) {
    super(bindingComponent, root_, localFieldCount);
    this.buttonTop = buttonTop;
    this.downloadDirection = downloadDirection;
    this.downloadIcon = downloadIcon;
    this.downloadUnit = downloadUnit;
    this.guideline = guideline;
    this.mask = mask;
    this.networkDownloadSpeed = networkDownloadSpeed;
    this.networkUploadSpeed = networkUploadSpeed;
    this.speedTestButton = speedTestButton;
    this.speedTestLoadingImage = speedTestLoadingImage;
    this.speedTestLogo = speedTestLogo;
    this.speedTestLogoOffset = speedTestLogoOffset;
    this.speedTestLogoTitle = speedTestLogoTitle;
    this.speedTestTimeStamp = speedTestTimeStamp;
    this.uploadDirection = uploadDirection;
    this.uploadIcon = uploadIcon;
    this.uploadUnit = uploadUnit;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2 and schedules a rebind; the views change on
   * the next executeBindings, not inside this call.
   */
  public abstract void setIsSpeedTestRunning(boolean isSpeedTestRunning);

  public boolean getIsSpeedTestRunning() {
    // Returns the stored value even while its rebind is still pending.
    return mIsSpeedTestRunning;
  }

  public abstract void setIsNortonCoreOnline(boolean isNortonCoreOnline);

  public boolean getIsNortonCoreOnline() {
    return mIsNortonCoreOnline;
  }

  @NonNull
  public static ViewHolderNetworkSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderNetworkSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewHolderNetworkSpeedResultBinding>inflate(inflater, R.layout.view_holder_network_speed_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderNetworkSpeedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderNetworkSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewHolderNetworkSpeedResultBinding>inflate(inflater, R.layout.view_holder_network_speed_result, null, false, bindingComponent);
  }

  public static ViewHolderNetworkSpeedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderNetworkSpeedResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of this layout.
    return (ViewHolderNetworkSpeedResultBinding)bind(bindingComponent, view, R.layout.view_holder_network_speed_result);
  }
}
