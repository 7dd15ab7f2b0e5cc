/*
 * Holds the two views of fragment_page_security_activities, a LinearLayout list container and a
 * TextView, in final fields of an abstract ViewDataBinding. The static inflate and bind overloads
 * all call DataBindingUtil with that layout resource, using DataBindingUtil.getDefaultComponent()
 * where the caller gives no component. A concrete subclass supplies the views through the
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_page_security_activities.
 */
public abstract class FragmentPageSecurityActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityList;

  @NonNull
  public final TextView redText;

  /**
   * The two views are stored as given; _localFieldCount passes straight to ViewDataBinding.
   */
  protected FragmentPageSecurityActivitiesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityList, TextView redText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityList = activityList;
    this.redText = redText;
  }

  @NonNull
  public static FragmentPageSecurityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageSecurityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. The cast
    // narrows the result to this type.
    return (FragmentPageSecurityActivitiesBinding)DataBindingUtil.<FragmentPageSecurityActivitiesBinding>inflate(inflater, R.layout.fragment_page_security_activities, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPageSecurityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageSecurityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false give a detached tree.
    return (FragmentPageSecurityActivitiesBinding)DataBindingUtil.<FragmentPageSecurityActivitiesBinding>inflate(inflater, R.layout.fragment_page_security_activities, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_page_security_activities layout.
   */
  public static FragmentPageSecurityActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPageSecurityActivitiesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout's id with the view, so the binding created describes
    // fragment_page_security_activities.
    return (FragmentPageSecurityActivitiesBinding)bind(bindingComponent, view, R.layout.fragment_page_security_activities);
  }
}
