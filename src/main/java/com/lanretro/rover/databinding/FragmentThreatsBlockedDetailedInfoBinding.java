/*
 * Abstract binding for the detailed threat info layout. It exposes a date RecyclerView and five
 * TextViews, which the concrete subclass fills from the inflated tree. The static inflate
 * overloads create that tree from R.layout.fragment_threats_blocked_detailed_info. The bind
 * methods wrap a tree that already exists. Every path goes through the data binding library.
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
 * Binding for R.layout.fragment_threats_blocked_detailed_info.
 */
public abstract class FragmentThreatsBlockedDetailedInfoBinding extends ViewDataBinding {
  /**
   * The views are typed exactly as the layout declares them, so callers can set text or adapters
   * directly.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView dateListView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView lastSeenDate;

  @NonNull
  public final android.widget.TextView riskServiceCategory;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView url;

  /**
   * The arguments follow the alphabetical field order, not the layout's slot order, so the
   * subclass reorders its mapped array to match.
   */
  protected FragmentThreatsBlockedDetailedInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView dateListView, android.widget.TextView description, android.widget.TextView lastSeenDate, android.widget.TextView riskServiceCategory, android.widget.TextView title, android.widget.TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateListView = dateListView;
    this.description = description;
    this.lastSeenDate = lastSeenDate;
    this.riskServiceCategory = riskServiceCategory;
    this.title = title;
    this.url = url;
  }

  @NonNull
  public static FragmentThreatsBlockedDetailedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedDetailedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The inflated tree joins root only when attachToRoot is true.
    return DataBindingUtil.<FragmentThreatsBlockedDetailedInfoBinding>inflate(inflater, R.layout.fragment_threats_blocked_detailed_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreatsBlockedDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreatsBlockedDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the view itself.
    return DataBindingUtil.<FragmentThreatsBlockedDetailedInfoBinding>inflate(inflater, R.layout.fragment_threats_blocked_detailed_info, null, false, component);
  }

  public static FragmentThreatsBlockedDetailedInfoBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreatsBlockedDetailedInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing tree by this layout's id; the cast assumes the view came from that layout.
    return (FragmentThreatsBlockedDetailedInfoBinding)bind(component, view, R.layout.fragment_threats_blocked_detailed_info);
  }
}
