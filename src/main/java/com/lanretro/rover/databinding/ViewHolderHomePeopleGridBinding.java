/*
 * Declares the eleven typed views of the home people grid cell, and static helpers that inflate
 * the layout or attach to an inflated one. Overloads without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(). The others give this layout's id to DataBindingUtil and
 * cast the resulting binding. A concrete subclass fills the public final fields once, through the
 * protected constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_home_people_grid.
 */
public abstract class ViewHolderHomePeopleGridBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and read directly by callers. The annotation
   * declares it non-null.
   */
  @NonNull
  public final View dividerEnd;

  @NonNull
  public final FrameLayout homeGridPeopleButton;

  @NonNull
  public final ImageView homeGridUserImage;

  @NonNull
  public final ImageView homeGridUserImagePlaceholder;

  @NonNull
  public final TextView homeGridUserName;

  @NonNull
  public final TextView homeGridUserRemainingTime;

  @NonNull
  public final ImageView homeGridUserShadowGreen;

  @NonNull
  public final ImageView homeGridUserShadowRed;

  @NonNull
  public final LinearLayout peopleAdd;

  @NonNull
  public final Button peopleCreateButton;

  @NonNull
  public final LinearLayout peopleEdit;

  /**
   * Parameters follow field order, and the subclass passes views in that order. Mixing up views of
   * the same type, such as the four ImageViews, would still compile but swap which view each field
   * names.
   */
  protected ViewHolderHomePeopleGridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View dividerEnd, FrameLayout homeGridPeopleButton, ImageView homeGridUserImage, ImageView homeGridUserImagePlaceholder, TextView homeGridUserName, TextView homeGridUserRemainingTime, ImageView homeGridUserShadowGreen, ImageView homeGridUserShadowRed, LinearLayout peopleAdd, Button peopleCreateButton, LinearLayout peopleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerEnd = dividerEnd;
    this.homeGridPeopleButton = homeGridPeopleButton;
    this.homeGridUserImage = homeGridUserImage;
    this.homeGridUserImagePlaceholder = homeGridUserImagePlaceholder;
    this.homeGridUserName = homeGridUserName;
    this.homeGridUserRemainingTime = homeGridUserRemainingTime;
    this.homeGridUserShadowGreen = homeGridUserShadowGreen;
    this.homeGridUserShadowRed = homeGridUserShadowRed;
    this.peopleAdd = peopleAdd;
    this.peopleCreateButton = peopleCreateButton;
    this.peopleEdit = peopleEdit;
  }

  @NonNull
  public static ViewHolderHomePeopleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomePeopleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding that belongs to this layout id.
    return (ViewHolderHomePeopleGridBinding)DataBindingUtil.<ViewHolderHomePeopleGridBinding>inflate(inflater, R.layout.view_holder_home_people_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderHomePeopleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomePeopleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the result has no parent.
    return (ViewHolderHomePeopleGridBinding)DataBindingUtil.<ViewHolderHomePeopleGridBinding>inflate(inflater, R.layout.view_holder_home_people_grid, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_holder_home_people_grid layout.
   */
  public static ViewHolderHomePeopleGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHomePeopleGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding's static bind takes the component first, then the view and the layout id.
    // The returned binding is cast to this type.
    return (ViewHolderHomePeopleGridBinding)bind(bindingComponent, view, R.layout.view_holder_home_people_grid);
  }
}
