/*
 * Gives typed access to the security screen's views: the score view, a rainbow bar, a linear
 * indicator label, a tab strip with its pager, and an expired-state layout holding a label and a
 * renew button. A concrete subclass collects the views and passes them to the protected
 * constructor. The static factories either inflate fresh from the security layout or bind a view
 * tree that was already inflated. Overloads without a component fill in the process default before
 * delegating, so every path ends in one DataBindingUtil call that carries this layout id.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanretro.rover.R;
import com.lanretro.rover.view.SecurityScoreView;
import com.lanretro.rover.view.security.IconTextTabLayout;

/**
 * Binding for R.layout.fragment_security.
 */
public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView linearIndicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View rainbowBar;

  @NonNull
  public final Button renewButton;

  @NonNull
  public final TextView securityExpiredLabel;

  @NonNull
  public final LinearLayout securityExpiredLayout;

  @NonNull
  public final SecurityScoreView securityScoreView;

  @NonNull
  public final IconTextTabLayout tabs;

  /**
   * The views arrive as separate arguments in field-name order, not in layout order, and are kept
   * in final fields for the binding's lifetime.
   */
  protected FragmentSecurityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView linearIndicator, ViewPager pager, View rainbowBar, Button renewButton, TextView securityExpiredLabel, LinearLayout securityExpiredLayout, SecurityScoreView securityScoreView, IconTextTabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearIndicator = linearIndicator;
    this.pager = pager;
    this.rainbowBar = rainbowBar;
    this.renewButton = renewButton;
    this.securityExpiredLabel = securityExpiredLabel;
    this.securityExpiredLayout = securityExpiredLayout;
    this.securityScoreView = securityScoreView;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and otherwise behaves exactly like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root only lends layout parameters unless attachToRoot is true, in which case the
    // new views are also added to it.
    return (FragmentSecurityBinding)DataBindingUtil.<FragmentSecurityBinding>inflate(inflater, R.layout.fragment_security, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller attaches it.
    return (FragmentSecurityBinding)DataBindingUtil.<FragmentSecurityBinding>inflate(inflater, R.layout.fragment_security, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_security layout.
   */
  public static FragmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSecurityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast back to this abstract type.
    return (FragmentSecurityBinding)bind(bindingComponent, view, R.layout.fragment_security);
  }
}
