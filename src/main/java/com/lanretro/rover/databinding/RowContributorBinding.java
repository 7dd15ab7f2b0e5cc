/*
 * Typed handle to the row_contributor layout: three TextViews named body, redText and title plus
 * the LinearLayout contributorLayout, all final and fixed by the constructor. The inflate
 * overloads create a fresh row through DataBindingUtil with R.layout.row_contributor, and the bind
 * overloads wrap a row that is already inflated. The overloads without a component pass the
 * default one.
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
 * Binding for R.layout.row_contributor.
 */
public abstract class RowContributorBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout contributorLayout;

  @NonNull
  public final TextView redText;

  @NonNull
  public final TextView title;

  /**
   * The four views must be passed in this order; body, redText and title share one type, so a swap
   * between them would still compile.
   */
  protected RowContributorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView body, LinearLayout contributorLayout, TextView redText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contributorLayout = contributorLayout;
    this.redText = redText;
    this.title = title;
  }

  @NonNull
  public static RowContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return (RowContributorBinding)DataBindingUtil.<RowContributorBinding>inflate(inflater, R.layout.row_contributor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the root's layout_ attributes produce no layout parameters.
    return (RowContributorBinding)DataBindingUtil.<RowContributorBinding>inflate(inflater, R.layout.row_contributor, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated row_contributor layout.
   */
  public static RowContributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowContributorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the inherited bind with this layout id and casts the result to this type.
    return (RowContributorBinding)bind(bindingComponent, view, R.layout.row_contributor);
  }
}
