/*
 * Exposes the activity_onboarding layout through two TextViews and a FrameLayout container. The
 * four inflate overloads reach DataBindingUtil.inflate with R.layout.activity_onboarding, and both
 * bind overloads reach ViewDataBinding.bind with the same id. The default component from
 * DataBindingUtil is used when the caller passes none. The constructor only stores view references
 * a subclass has already looked up, and they stay fixed because the fields are final.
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

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * Filled from the view with id core_name. Callers set its text directly, because no bound
   * variable feeds it.
   */
  @NonNull
  public final android.widget.TextView coreName;

  @NonNull
  public final android.widget.TextView environment;

  /**
   * Filled from the view with id main_container, which sits inside the root FrameLayout and is a
   * separate view from it.
   */
  @NonNull
  public final android.widget.FrameLayout mainContainer;

  protected ActivityOnboardingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView coreName,
      android.widget.TextView environment,
      android.widget.FrameLayout mainContainer) {
    // ActivityOnboardingBindingImpl passes 0 for _localFieldCount, so no observed slot is
    // reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.coreName = coreName;
    this.environment = environment;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The concrete class comes from DataBindingUtil's lookup by layout id. With attachToRoot
    // false, root only supplies layout parameters to the new tree.
    return (ActivityOnboardingBinding)DataBindingUtil.<ActivityOnboardingBinding>inflate(inflater, R.layout.activity_onboarding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the returned root has no container layout parameters until the caller
    // attaches it.
    return (ActivityOnboardingBinding)DataBindingUtil.<ActivityOnboardingBinding>inflate(inflater, R.layout.activity_onboarding, null, false, bindingComponent);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnboardingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (ActivityOnboardingBinding)bind(bindingComponent, view, R.layout.activity_onboarding);
  }
}
