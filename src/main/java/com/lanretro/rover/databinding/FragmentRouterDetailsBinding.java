/*
 * Holds typed handles for the nineteen views of the router details layout that have ids: sixteen
 * TextViews and three LinearLayouts. Most of the TextViews come in name pairs, a plain name and a
 * matching Value field, such as serialNumber and serialNumberValue. Callers get an instance from
 * an inflate overload, which inflates R.layout.fragment_router_details, or from bind on an
 * existing view. Each path ends in the data binding library and casts its result to this type.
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

public abstract class FragmentRouterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView hardwareVersion;

  @NonNull
  public final TextView hardwareVersionValue;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView macAddressValue;

  @NonNull
  public final TextView modelNameValue;

  @NonNull
  public final TextView modelNumber;

  @NonNull
  public final TextView modelNumberValue;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final LinearLayout routerFirmwareLayout;

  @NonNull
  public final TextView routerFirmwareValue;

  @NonNull
  public final TextView routerFirmwareVersion;

  @NonNull
  public final LinearLayout routerIp;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView serialNumberValue;

  @NonNull
  public final TextView tvRouterIp;

  @NonNull
  public final TextView tvRouterIpValue;

  @NonNull
  public final TextView tvWanIp;

  @NonNull
  public final TextView tvWanIpValue;

  @NonNull
  public final LinearLayout wanIp;

  /**
   * Parameters arrive alphabetically by field name, not in the subclass's slot order, so the
   * subclass reorders its array to match. Swapping two TextView arguments would still compile but
   * would show values in the wrong views.
   */
  protected FragmentRouterDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView hardwareVersion, TextView hardwareVersionValue,
      TextView macAddress, TextView macAddressValue, TextView modelNameValue, TextView modelNumber,
      TextView modelNumberValue, TextView modelTitle, LinearLayout routerFirmwareLayout,
      TextView routerFirmwareValue, TextView routerFirmwareVersion, LinearLayout routerIp,
      TextView serialNumber, TextView serialNumberValue, TextView tvRouterIp,
      TextView tvRouterIpValue, TextView tvWanIp, TextView tvWanIpValue, LinearLayout wanIp) {
    // The local field count is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hardwareVersion = hardwareVersion;
    this.hardwareVersionValue = hardwareVersionValue;
    this.macAddress = macAddress;
    this.macAddressValue = macAddressValue;
    this.modelNameValue = modelNameValue;
    this.modelNumber = modelNumber;
    this.modelNumberValue = modelNumberValue;
    this.modelTitle = modelTitle;
    this.routerFirmwareLayout = routerFirmwareLayout;
    this.routerFirmwareValue = routerFirmwareValue;
    this.routerFirmwareVersion = routerFirmwareVersion;
    this.routerIp = routerIp;
    this.serialNumber = serialNumber;
    this.serialNumberValue = serialNumberValue;
    this.tvRouterIp = tvRouterIp;
    this.tvRouterIpValue = tvRouterIpValue;
    this.tvWanIp = tvWanIp;
    this.tvWanIpValue = tvWanIpValue;
    this.wanIp = wanIp;
  }

  @NonNull
  public static FragmentRouterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root provides layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return (FragmentRouterDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_router_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRouterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false for attachment leave adding the returned root view to the caller.
    return (FragmentRouterDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_router_details, null, false, bindingComponent);
  }

  public static FragmentRouterDetailsBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRouterDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only works on a view inflated from R.layout.fragment_router_details; the layout id is how
    // the library picks the binding class.
    return (FragmentRouterDetailsBinding)bind(bindingComponent, view, R.layout.fragment_router_details);
  }
}
