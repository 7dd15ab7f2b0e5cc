/*
 * Declares the views and the two bindable variables of the fragment_people_profile layout: a
 * SimpleUser whose name fills the name field, and a click handler. The abstract setters are where
 * a subclass stores the value, marks it dirty and schedules a rebind. The getters just return the
 * stored fields. The static inflate and bind overloads forward the default DataBindingComponent
 * when none is given, and they end in DataBindingUtil.inflate or ViewDataBinding.bind with this
 * layout id.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;
import com.lanretro.roverrouter.model.people.SimpleUser;

/**
 * Binding for R.layout.fragment_people_profile: the name field is bound both ways to the user, the
 * picture views call the handler.
 */
public abstract class FragmentPeopleProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText peopleProfileName;

  @NonNull
  public final ImageView peopleProfilePicture;

  @NonNull
  public final FontIconTextView peopleProfilePlaceholder;

  @Bindable
  protected SimpleUser mUser;

  /**
   * The same listener goes to both the picture and the placeholder view, and null removes it from
   * both.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected FragmentPeopleProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      EditText peopleProfileName,
      ImageView peopleProfilePicture,
      FontIconTextView peopleProfilePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleProfileName = peopleProfileName;
    this.peopleProfilePicture = peopleProfilePicture;
    this.peopleProfilePlaceholder = peopleProfilePlaceholder;
  }

  /**
   * Setting does not refresh the views at once; the subclass marks the value dirty and schedules a
   * pass.
   */
  public abstract void setUser(@Nullable SimpleUser user);

  @Nullable
  public SimpleUser getUser() {
    // Returns the last value passed to setUser, which may be null.
    return mUser;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentPeopleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeopleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A parent with attachToRoot false only supplies layout params.
    return (FragmentPeopleProfileBinding)DataBindingUtil.<FragmentPeopleProfileBinding>inflate(inflater, R.layout.fragment_people_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPeopleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeopleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the root is detached and lacks parent layout params.
    return (FragmentPeopleProfileBinding)DataBindingUtil.<FragmentPeopleProfileBinding>inflate(inflater, R.layout.fragment_people_profile, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_people_profile layout.
   */
  public static FragmentPeopleProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPeopleProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPeopleProfileBinding)bind(bindingComponent, view, R.layout.fragment_people_profile);
  }
}
