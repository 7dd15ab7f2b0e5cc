/*
 * Exposes the thirteen views of the view_holder_notification_item layout as final fields, so the
 * caller fills them directly. The layout has no bindable variables, and a rebind pushes nothing to
 * these views. ViewHolderNotificationItemBindingImpl finds the views and hands them to the
 * protected constructor in a fixed order. The inflate overloads fall back to the default
 * DataBindingComponent, and the two-argument forms inflate with no parent and without attaching.
 * bind wraps a view that was already inflated from this layout.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public abstract class ViewHolderNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cornerIcon;

  @NonNull
  public final FontIconTextView iconPrimary;

  @NonNull
  public final FontIconTextView iconSecondary;

  @NonNull
  public final FontIconTextView iconSmall;

  /**
   * The layout root; the subclass takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout notificationBase;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final Button notificationButton1;

  @NonNull
  public final Button notificationButton2;

  @NonNull
  public final LinearLayout notificationButtonRow;

  @NonNull
  public final FontIconTextView notificationChevron;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final RelativeLayout notificationIconWrapper;

  @NonNull
  public final ImageView userImage;

  /**
   * Parameters come in alphabetical field order, not slot order; the subclass passes each array
   * slot in this position, so any reordering must be matched there.
   */
  protected ViewHolderNotificationItemBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, ImageView cornerIcon, FontIconTextView iconPrimary,
      FontIconTextView iconSecondary, FontIconTextView iconSmall, RelativeLayout notificationBase,
      TextView notificationBody, Button notificationButton1, Button notificationButton2,
      LinearLayout notificationButtonRow, FontIconTextView notificationChevron,
      TextView notificationDate, RelativeLayout notificationIconWrapper, ImageView userImage) {
    // localFieldCount is 0 from the subclass, because no observable fields are tracked.
    super(bindingComponent, root_, localFieldCount);
    this.cornerIcon = cornerIcon;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.iconSmall = iconSmall;
    this.notificationBase = notificationBase;
    this.notificationBody = notificationBody;
    this.notificationButton1 = notificationButton1;
    this.notificationButton2 = notificationButton2;
    this.notificationButtonRow = notificationButtonRow;
    this.notificationChevron = notificationChevron;
    this.notificationDate = notificationDate;
    this.notificationIconWrapper = notificationIconWrapper;
    this.userImage = userImage;
  }

  @NonNull
  public static ViewHolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewHolderNotificationItemBinding>inflate(inflater, R.layout.view_holder_notification_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root has no parent until the caller adds it
    // to one, for example a RecyclerView item.
    return DataBindingUtil.<ViewHolderNotificationItemBinding>inflate(inflater, R.layout.view_holder_notification_item, null, false, bindingComponent);
  }

  public static ViewHolderNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderNotificationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of this layout; a view from another layout does not yield
    // this type.
    return (ViewHolderNotificationItemBinding)bind(bindingComponent, view, R.layout.view_holder_notification_item);
  }
}
