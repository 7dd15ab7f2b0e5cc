/*
 * Gives typed access to the duration selection screen. It holds five plain views (two title
 * labels, a list, an addition text and a change warning) plus two child bindings for included
 * layouts, a device row and a section title. The protected constructor stores everything and
 * registers both children as contained bindings, so they are tied to this binding as their parent.
 * Callers use the static factories, which inflate the duration layout or bind an existing view
 * tree, with either the default component or one they pass in.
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
 * Binding for R.layout.fragment_select_duration.
 */
public abstract class FragmentSelectDurationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView additionText;

  @NonNull
  public final android.widget.TextView changeWarning;

  /**
   * Unlike the view fields, this is a whole binding for an included layout, whose own views are
   * reached through it.
   */
  @NonNull
  public final com.lanretro.rover.databinding.DeviceListItemDeviceBinding deviceListItemView;

  @NonNull
  public final android.widget.TextView remainingDurationTitle;

  @NonNull
  public final android.widget.TextView remainingTimeTitle;

  @NonNull
  public final com.lanretro.rover.databinding.ViewHolderSectionTitleBinding selectionTitle;

  @NonNull
  public final android.widget.ListView selectionView;

  /**
   * The included bindings must already exist when this runs, because setContainedBinding is called
   * on them right away.
   */
  protected FragmentSelectDurationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView additionText, android.widget.TextView changeWarning, com.lanretro.rover.databinding.DeviceListItemDeviceBinding deviceListItemView, android.widget.TextView remainingDurationTitle, android.widget.TextView remainingTimeTitle, com.lanretro.rover.databinding.ViewHolderSectionTitleBinding selectionTitle, android.widget.ListView selectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionText = additionText;
    this.changeWarning = changeWarning;
    this.deviceListItemView = deviceListItemView;
    // Registers this binding as the child's container, so the child's rebind requests go through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.deviceListItemView);
    this.remainingDurationTitle = remainingDurationTitle;
    this.remainingTimeTitle = remainingTimeTitle;
    this.selectionTitle = selectionTitle;
    // The section title needs the same registration; skipping it would let it rebind separately
    // from the rest of the screen.
    setContainedBinding(this.selectionTitle);
    this.selectionView = selectionView;
  }

  @NonNull
  public static FragmentSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Whether root is used for layout parameters only, or the views are also added to it, depends
    // on attachToRoot.
    return DataBindingUtil.<FragmentSelectDurationBinding>inflate(inflater, R.layout.fragment_select_duration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and attaches nothing, so the caller adds the returned root view where it is
    // needed.
    return DataBindingUtil.<FragmentSelectDurationBinding>inflate(inflater, R.layout.fragment_select_duration, null, false, component);
  }

  public static FragmentSelectDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectDurationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from the duration layout, so that the library
    // maps it to this binding type.
    return (FragmentSelectDurationBinding)bind(component, view, R.layout.fragment_select_duration);
  }
}
