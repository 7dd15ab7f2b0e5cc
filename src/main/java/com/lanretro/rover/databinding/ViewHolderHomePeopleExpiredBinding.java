/*
 * Declares the one typed view of the expired people cell layout, a Button, and the static helpers
 * that inflate that layout or attach to an inflated one. Overloads without a DataBindingComponent
 * forward to their siblings with DataBindingUtil.getDefaultComponent(). The others pass this
 * layout's id to DataBindingUtil and cast the binding it returns. The concrete subclass supplies
 * the button once, through the protected constructor.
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
import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_home_people_expired.
 */
public abstract class ViewHolderHomePeopleExpiredBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and read directly by callers. The annotation declares it
   * non-null.
   */
  @NonNull
  public final Button licenseReEnable;

  protected ViewHolderHomePeopleExpiredBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button licenseReEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseReEnable = licenseReEnable;
  }

  @NonNull
  public static ViewHolderHomePeopleExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomePeopleExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return (ViewHolderHomePeopleExpiredBinding)DataBindingUtil.<ViewHolderHomePeopleExpiredBinding>inflate(inflater, R.layout.view_holder_home_people_expired, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderHomePeopleExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomePeopleExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the result has no parent and no layout parameters taken from
    // one.
    return (ViewHolderHomePeopleExpiredBinding)DataBindingUtil.<ViewHolderHomePeopleExpiredBinding>inflate(inflater, R.layout.view_holder_home_people_expired, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_holder_home_people_expired layout.
   */
  public static ViewHolderHomePeopleExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHomePeopleExpiredBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The component comes first in ViewDataBinding's static bind, and the result is cast to this
    // type.
    return (ViewHolderHomePeopleExpiredBinding)bind(bindingComponent, view, R.layout.view_holder_home_people_expired);
  }
}
