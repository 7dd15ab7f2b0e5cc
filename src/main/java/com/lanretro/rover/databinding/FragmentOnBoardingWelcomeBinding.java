/*
 * Gives typed access to the three controls of fragment_on_boarding_welcome: a text view and two
 * buttons. The static inflate and bind methods route through DataBindingUtil with that layout
 * resource, using the default DataBindingComponent unless one is passed. It includes no other
 * layout, so the constructor only stores the views and registers no contained binding.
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

public abstract class FragmentOnBoardingWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contactSupportButton;

  @NonNull
  public final android.widget.Button setupCoreButton;

  @NonNull
  public final android.widget.Button signInButton;

  /**
   * The views are stored in final fields and never replaced, so the references stay tied to the
   * tree this binding was made for.
   */
  protected FragmentOnBoardingWelcomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView contactSupportButton,
      android.widget.Button setupCoreButton,
      android.widget.Button signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupportButton = contactSupportButton;
    this.setupCoreButton = setupCoreButton;
    this.signInButton = signInButton;
  }

  @NonNull
  public static FragmentOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root. A null root attaches
    // nothing.
    return (FragmentOnBoardingWelcomeBinding)DataBindingUtil.<FragmentOnBoardingWelcomeBinding>inflate(inflater, R.layout.fragment_on_boarding_welcome, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Produces a detached tree, with no parent and no attachment.
    return (FragmentOnBoardingWelcomeBinding)DataBindingUtil.<FragmentOnBoardingWelcomeBinding>inflate(inflater, R.layout.fragment_on_boarding_welcome, null, false, bindingComponent);
  }

  public static FragmentOnBoardingWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingWelcomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the returned binding is cast to this type.
    return (FragmentOnBoardingWelcomeBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_welcome);
  }
}
