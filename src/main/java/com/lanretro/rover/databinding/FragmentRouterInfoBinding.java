/*
 * Holds typed handles for thirteen views of the router info layout: six LinearLayouts and seven
 * TextViews. The LinearLayouts include the rows for connection, lighting, details, restart and
 * remove. Static inflate and bind overloads all resolve through the data binding library with
 * R.layout.fragment_router_info. Each casts the concrete binding it gets back to this type. The
 * overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentRouterInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hostingLayout;

  @NonNull
  public final TextView routerConnectedTo;

  @NonNull
  public final LinearLayout routerConnectedToLayout;

  @NonNull
  public final TextView routerConnectedToValue;

  @NonNull
  public final LinearLayout routerDetailsLayout;

  @NonNull
  public final LinearLayout routerLightingLayout;

  @NonNull
  public final LinearLayout routerRemoveLayout;

  @NonNull
  public final LinearLayout routerRestartLayout;

  @NonNull
  public final TextView tvRouterDetails;

  /**
   * The field name follows the view id R.id.tv_router_lgiht_level, so renaming one means renaming
   * the other along with every caller.
   */
  @NonNull
  public final TextView tvRouterLgihtLevel;

  @NonNull
  public final TextView tvRouterLightRing;

  @NonNull
  public final TextView tvRouterRemove;

  @NonNull
  public final TextView tvRouterRestart;

  /**
   * Parameters are ordered alphabetically by field name. The subclass must pass its slots in this
   * order, not in id-table order.
   */
  protected FragmentRouterInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hostingLayout, TextView routerConnectedTo,
      LinearLayout routerConnectedToLayout, TextView routerConnectedToValue,
      LinearLayout routerDetailsLayout, LinearLayout routerLightingLayout,
      LinearLayout routerRemoveLayout, LinearLayout routerRestartLayout, TextView tvRouterDetails,
      TextView tvRouterLgihtLevel, TextView tvRouterLightRing, TextView tvRouterRemove,
      TextView tvRouterRestart) {
    // The subclass passes 0 for the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.hostingLayout = hostingLayout;
    this.routerConnectedTo = routerConnectedTo;
    this.routerConnectedToLayout = routerConnectedToLayout;
    this.routerConnectedToValue = routerConnectedToValue;
    this.routerDetailsLayout = routerDetailsLayout;
    this.routerLightingLayout = routerLightingLayout;
    this.routerRemoveLayout = routerRemoveLayout;
    this.routerRestartLayout = routerRestartLayout;
    this.tvRouterDetails = tvRouterDetails;
    this.tvRouterLgihtLevel = tvRouterLgihtLevel;
    this.tvRouterLightRing = tvRouterLightRing;
    this.tvRouterRemove = tvRouterRemove;
    this.tvRouterRestart = tvRouterRestart;
  }

  @NonNull
  public static FragmentRouterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentRouterInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_router_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRouterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller places the returned view.
    return (FragmentRouterInfoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_router_info, null, false, bindingComponent);
  }

  public static FragmentRouterInfoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRouterInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from R.layout.fragment_router_info; the layout id selects the
    // binding class.
    return (FragmentRouterInfoBinding)bind(bindingComponent, view, R.layout.fragment_router_info);
  }
}
