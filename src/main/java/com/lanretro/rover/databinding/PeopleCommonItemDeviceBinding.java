/*
 * Typed view holder for the people_common_item_device layout. It exposes the row's views,
 * including a swipe container with a delete button, a pause toggle, an icon, text fields and a
 * nested avatar binding, plus a bindable BaseDeviceItem. Static inflate and bind factories build
 * or attach the binding, and each variant without a DataBindingComponent forwards to one that uses
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setItem to push the item's values
 * into these views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.android.fonticon.FontIconToggleButton;
import com.lanretro.rover.R;
import com.lanretro.rover.people.base.item.BaseDeviceItem;

public abstract class PeopleCommonItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout peopleCommonItemDeviceContainer;

  @NonNull
  public final TextView peopleCommonItemDeviceExtraDetails;

  @NonNull
  public final FontIconTextView peopleCommonItemDeviceIcon;

  @NonNull
  public final FontIconToggleButton peopleCommonItemDevicePause;

  @NonNull
  public final LinearLayout peopleCommonItemDeviceRightContainer;

  @NonNull
  public final TextView peopleCommonItemDeviceSubTitle;

  @NonNull
  public final SwipeLayout peopleCommonItemDeviceSwipeLayout;

  @NonNull
  public final TextView peopleCommonItemDeviceSwipeLayoutDeleteButton;

  /**
   * The included avatar layout has its own binding object, reached through this field rather than
   * as a plain view.
   */
  @NonNull
  public final PeopleListItemPersonAvatarLayoutBinding peopleListItemPersonPictureFrameLayout;

  @Bindable
  protected BaseDeviceItem mItem;

  protected PeopleCommonItemDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout peopleCommonItemDeviceContainer,
      TextView peopleCommonItemDeviceExtraDetails, FontIconTextView peopleCommonItemDeviceIcon,
      FontIconToggleButton peopleCommonItemDevicePause,
      LinearLayout peopleCommonItemDeviceRightContainer, TextView peopleCommonItemDeviceSubTitle,
      SwipeLayout peopleCommonItemDeviceSwipeLayout,
      TextView peopleCommonItemDeviceSwipeLayoutDeleteButton,
      PeopleListItemPersonAvatarLayoutBinding peopleListItemPersonPictureFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is final and set once here, so callers can read the fields right after
    // inflation without looking views up.
    this.peopleCommonItemDeviceContainer = peopleCommonItemDeviceContainer;
    this.peopleCommonItemDeviceExtraDetails = peopleCommonItemDeviceExtraDetails;
    this.peopleCommonItemDeviceIcon = peopleCommonItemDeviceIcon;
    this.peopleCommonItemDevicePause = peopleCommonItemDevicePause;
    this.peopleCommonItemDeviceRightContainer = peopleCommonItemDeviceRightContainer;
    this.peopleCommonItemDeviceSubTitle = peopleCommonItemDeviceSubTitle;
    this.peopleCommonItemDeviceSwipeLayout = peopleCommonItemDeviceSwipeLayout;
    this.peopleCommonItemDeviceSwipeLayoutDeleteButton = peopleCommonItemDeviceSwipeLayoutDeleteButton;
    this.peopleListItemPersonPictureFrameLayout = peopleListItemPersonPictureFrameLayout;
    // Links the avatar binding to this one as its container, so it is rebound together with the
    // row rather than on its own schedule.
    setContainedBinding(this.peopleListItemPersonPictureFrameLayout);
  }

  /**
   * Left to subclasses; this class only holds mItem for getItem.
   */
  public abstract void setItem(@Nullable BaseDeviceItem item);

  @Nullable
  public BaseDeviceItem getItem() {
    return mItem;
  }

  @NonNull
  public static PeopleCommonItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleCommonItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated row is added to root; with false, root is used only to
    // compute layout parameters.
    return (PeopleCommonItemDeviceBinding)DataBindingUtil.<PeopleCommonItemDeviceBinding>inflate(inflater, R.layout.people_common_item_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleCommonItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleCommonItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without any parent, so the row is detached and carries no parent-derived layout
    // parameters until the caller adds it somewhere.
    return (PeopleCommonItemDeviceBinding)DataBindingUtil.<PeopleCommonItemDeviceBinding>inflate(inflater, R.layout.people_common_item_device, null, false, bindingComponent);
  }

  public static PeopleCommonItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleCommonItemDeviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from people_common_item_device; the cast
    // relies on the view having come from that layout.
    return (PeopleCommonItemDeviceBinding)bind(bindingComponent, view, R.layout.people_common_item_device);
  }
}
