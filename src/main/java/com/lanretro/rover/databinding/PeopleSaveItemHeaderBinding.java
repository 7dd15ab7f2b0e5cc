/*
 * Gives typed access to the binding of the save screen's header layout, which carries no variables
 * and exposes two views found by id: an ImageView and a FontIconTextView placeholder. Both views
 * are fixed in the constructor as public final fields for callers to fill. Short inflate and bind
 * overloads fill in the default DataBindingComponent and forward to the fuller ones. The fuller
 * ones build the binding for this layout id and cast it to this type.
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
import android.widget.ImageView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.people_save_item_header: the new person's avatar and its placeholder.
 */
public abstract class PeopleSaveItemHeaderBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same view for the binding's whole
   * life; nothing in this binding writes to it.
   */
  @NonNull
  public final ImageView peopleSaveItemHeaderAvatarIv;

  /**
   * Set once like the image view; this binding never changes the content or visibility of either
   * view.
   */
  @NonNull
  public final FontIconTextView peopleSaveItemHeaderAvatarPlaceholder;

  /**
   * Keeps the two views that the subclass passes from slots 1 and 2 of its mapped array.
   */
  protected PeopleSaveItemHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView peopleSaveItemHeaderAvatarIv,
      FontIconTextView peopleSaveItemHeaderAvatarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleSaveItemHeaderAvatarIv = peopleSaveItemHeaderAvatarIv;
    this.peopleSaveItemHeaderAvatarPlaceholder = peopleSaveItemHeaderAvatarPlaceholder;
  }

  @NonNull
  public static PeopleSaveItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleSaveItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the header to root now; false only lets root shape its layout
    // parameters.
    return (PeopleSaveItemHeaderBinding)DataBindingUtil.<PeopleSaveItemHeaderBinding>inflate(inflater, R.layout.people_save_item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleSaveItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleSaveItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the header detached, with no parent to build layout parameters from.
    return (PeopleSaveItemHeaderBinding)DataBindingUtil.<PeopleSaveItemHeaderBinding>inflate(inflater, R.layout.people_save_item_header, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated people_save_item_header layout.
   */
  public static PeopleSaveItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleSaveItemHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding to build for an already inflated header view.
    return (PeopleSaveItemHeaderBinding)bind(bindingComponent, view, R.layout.people_save_item_header);
  }
}
