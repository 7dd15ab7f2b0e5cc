/*
 * Gives typed access to the expired-message TextView and the renew Button of the
 * fragment_people_expired layout, and provides static inflate and bind entry points for it. Each
 * overload without a DataBindingComponent forwards the default component. Inflation therefore ends
 * in DataBindingUtil.inflate and wrapping in ViewDataBinding.bind, both with this layout id.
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
import android.widget.TextView;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_people_expired: the expired message and the renew button.
 */
public abstract class FragmentPeopleExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView peopleExpiredText;

  @NonNull
  public final Button renewButton;

  /**
   * Both views are stored once; a subclass supplies them as message first, then button.
   */
  protected FragmentPeopleExpiredBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView peopleExpiredText,
      Button renewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleExpiredText = peopleExpiredText;
    this.renewButton = renewButton;
  }

  @NonNull
  public static FragmentPeopleExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeopleExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false only lends layout params; with true the view is
    // added to root.
    return (FragmentPeopleExpiredBinding)DataBindingUtil.<FragmentPeopleExpiredBinding>inflate(inflater, R.layout.fragment_people_expired, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPeopleExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeopleExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false leaves the root detached, with no parent layout params.
    return (FragmentPeopleExpiredBinding)DataBindingUtil.<FragmentPeopleExpiredBinding>inflate(inflater, R.layout.fragment_people_expired, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_people_expired layout.
   */
  public static FragmentPeopleExpiredBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPeopleExpiredBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for view under this layout id, cast to this class.
    return (FragmentPeopleExpiredBinding)bind(bindingComponent, view, R.layout.fragment_people_expired);
  }
}
