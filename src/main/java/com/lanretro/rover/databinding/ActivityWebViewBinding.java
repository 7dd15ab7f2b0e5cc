/*
 * Declares the typed view handles for the activity_web_view layout and the static entry points
 * that create or attach them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_web_view. Both bind overloads end in ViewDataBinding.bind with the same id.
 * Overloads without a component supply DataBindingUtil's default one. The constructor receives
 * views that a subclass has already located, stores each one once, and links the toolbar's nested
 * binding to this one.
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

import com.lanretro.rover.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout loadingIndicator;

  @NonNull
  public final android.widget.ImageView loadingRing;

  /**
   * Holds the nested binding of an included layout rather than a plain view, so it has its own
   * views and its own pending-binding state.
   */
  @NonNull
  public final OnboardingToolbarBinding navBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.FrameLayout loadingIndicator,
      android.widget.ImageView loadingRing,
      OnboardingToolbarBinding navBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.loadingRing = loadingRing;
    this.navBar = navBar;
    // Registers the toolbar binding as contained in this one, so its rebind requests are driven
    // from this parent instead of running on their own.
    setContainedBinding(this.navBar);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWebViewBinding)DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and no
    // parent layout params are applied to it.
    return (ActivityWebViewBinding)DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, null, false, bindingComponent);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
  }
}
