/*
 * Describes the people screen as a binding with two public members: the included toolbar's own
 * binding and a FrameLayout container. Every inflate and bind overload ends in a library call with
 * R.layout.activity_people. The shorter forms supply DataBindingUtil.getDefaultComponent(). The
 * constructor links the toolbar binding as contained before storing the container, so the
 * toolbar's rebind requests pass through this binding.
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
import android.widget.FrameLayout;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.activity_people: the toolbar include above the fragment container.
 */
public abstract class ActivityPeopleBinding extends ViewDataBinding {
  /**
   * Despite the name, this is a ToolbarBinding, not a Toolbar view. The view itself is reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout peopleContainer;

  protected ActivityPeopleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ToolbarBinding toolbar,
      FrameLayout peopleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Sets this binding as the toolbar binding's container. The child's rebind requests are then
    // handled by this binding's pass instead of a separate one.
    setContainedBinding(this.toolbar);
    this.peopleContainer = peopleContainer;
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the concrete class for the layout id. When attachToRoot is false, a
    // non-null root only provides layout parameters.
    return (ActivityPeopleBinding)DataBindingUtil.<ActivityPeopleBinding>inflate(inflater, R.layout.activity_people, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root, for example through
    // setContentView.
    return (ActivityPeopleBinding)DataBindingUtil.<ActivityPeopleBinding>inflate(inflater, R.layout.activity_people, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_people layout.
   */
  public static ActivityPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPeopleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind returns ViewDataBinding, hence the cast to this layout's type.
    return (ActivityPeopleBinding)bind(bindingComponent, view, R.layout.activity_people);
  }
}
