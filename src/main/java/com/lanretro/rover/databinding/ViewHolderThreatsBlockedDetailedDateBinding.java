/*
 * Declares the binding type for the detailed-date row of blocked threats, exposing one TextView
 * for the last-seen date. Its static factories either inflate
 * view_holder_threats_blocked_detailed_date or attach to a view already inflated from it. All of
 * them end in DataBindingUtil.inflate or ViewDataBinding.bind with that one layout id. The
 * overloads that omit a component forward to the matching overload with DataBindingUtil's default
 * component. The TextView reference is final and set in the constructor, so it stays the same for
 * the life of the binding.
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

import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_threats_blocked_detailed_date.
 */
public abstract class ViewHolderThreatsBlockedDetailedDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lastSeenDate;

  protected ViewHolderThreatsBlockedDetailedDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lastSeenDate) {
    // The parent keeps the component, root and count of watched observable slots before the view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.lastSeenDate = lastSeenDate;
  }

  @NonNull
  public static ViewHolderThreatsBlockedDetailedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatsBlockedDetailedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id here fixes which concrete binding DataBindingUtil builds, so this cast result
    // always matches the declared type.
    return DataBindingUtil.<ViewHolderThreatsBlockedDetailedDateBinding>inflate(inflater, R.layout.view_holder_threats_blocked_detailed_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderThreatsBlockedDetailedDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderThreatsBlockedDetailedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderThreatsBlockedDetailedDateBinding>inflate(inflater, R.layout.view_holder_threats_blocked_detailed_date, null, false, component);
  }

  public static ViewHolderThreatsBlockedDetailedDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderThreatsBlockedDetailedDateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses or creates the binding for an already inflated view, which must be the root of this
    // layout for the cast to hold.
    return (ViewHolderThreatsBlockedDetailedDateBinding)bind(component, view, R.layout.view_holder_threats_blocked_detailed_date);
  }
}
