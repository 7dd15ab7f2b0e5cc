/*
 * Declares typed handles for the fragment_guest_network layout and has no bindable variables. The
 * handles are four included sub-bindings (the enable switch, the allow-join block, the network
 * preview and the time-remaining component), two buttons, a ScrollView, a FrameLayout and two
 * LinearLayouts. The constructor stores every handle and links each of the four sub-bindings as a
 * child, so their rebinds go through this binding. The inflate and bind overloads all end in a
 * DataBindingUtil or ViewDataBinding call keyed on R.layout.fragment_guest_network and cast the
 * result to this type. When no binding component is given, they fill in the default one.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lanretro.rover.R;

public abstract class FragmentGuestNetworkBinding extends ViewDataBinding {
  /**
   * Binding of the included allow-join layout, linked as a child in the constructor.
   */
  @NonNull
  public final ViewHolderGuestNetworkAllowJoinBinding blockGuestNotification;

  @NonNull
  public final Button btnGuestAccessCreate;

  @NonNull
  public final ScrollView detailWrap;

  @NonNull
  public final FrameLayout disabledLayout;

  @NonNull
  public final LinearLayout mainContentView;

  @NonNull
  public final LayoutNetworkPreviewBinding networkPreviewLayout;

  @NonNull
  public final ComponentTimeRemainingBinding remainingView;

  @NonNull
  public final LinearLayout setupGuestNetworkView;

  @NonNull
  public final Button shareGuestNetworkButton;

  @NonNull
  public final ViewHolderGuestNetworkEnableBinding switchView;

  /**
   * Parameter order must match the subclass's super call, which passes slot contents from
   * mapBindings. Swapping two parameters of the same type would assign the wrong views without any
   * error.
   */
  protected FragmentGuestNetworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewHolderGuestNetworkAllowJoinBinding blockGuestNotification,
      Button btnGuestAccessCreate, ScrollView detailWrap, FrameLayout disabledLayout,
      LinearLayout mainContentView, LayoutNetworkPreviewBinding networkPreviewLayout,
      ComponentTimeRemainingBinding remainingView, LinearLayout setupGuestNetworkView,
      Button shareGuestNetworkButton, ViewHolderGuestNetworkEnableBinding switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGuestNotification = blockGuestNotification;
    // Each included binding is linked here, while plain views are only stored.
    setContainedBinding(this.blockGuestNotification);
    this.btnGuestAccessCreate = btnGuestAccessCreate;
    this.detailWrap = detailWrap;
    this.disabledLayout = disabledLayout;
    this.mainContentView = mainContentView;
    this.networkPreviewLayout = networkPreviewLayout;
    setContainedBinding(this.networkPreviewLayout);
    this.remainingView = remainingView;
    setContainedBinding(this.remainingView);
    this.setupGuestNetworkView = setupGuestNetworkView;
    this.shareGuestNetworkButton = shareGuestNetworkButton;
    this.switchView = switchView;
    setContainedBinding(this.switchView);
  }

  @NonNull
  public static FragmentGuestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentGuestNetworkBinding)DataBindingUtil.<FragmentGuestNetworkBinding>inflate(inflater, R.layout.fragment_guest_network, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGuestNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the root comes back detached.
    return (FragmentGuestNetworkBinding)DataBindingUtil.<FragmentGuestNetworkBinding>inflate(inflater, R.layout.fragment_guest_network, null, false, bindingComponent);
  }

  public static FragmentGuestNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuestNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_guest_network.
    return (FragmentGuestNetworkBinding)bind(bindingComponent, view, R.layout.fragment_guest_network);
  }
}
