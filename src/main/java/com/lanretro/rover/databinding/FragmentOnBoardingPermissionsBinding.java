/*
 * Holds the typed view of the permissions onboarding layout, which is a single button and the
 * included toolbar binding. It also provides static factories that inflate the layout or bind an
 * existing tree. The constructor registers the toolbar as a contained binding, so the toolbar's
 * rebind requests route through this binding. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default and delegate to the full form.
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

public abstract class FragmentOnBoardingPermissionsBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to the bluetooth_ok_understand id.
   */
  @NonNull
  public final android.widget.Button bluetoothOkUnderstand;

  /**
   * This is the binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final OnboardingToolbarBinding toolbar;

  /**
   * Parameters follow the field names in alphabetical order, which is the order the implementation
   * passes them from its bindings array.
   */
  protected FragmentOnBoardingPermissionsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button bluetoothOkUnderstand,
      OnboardingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothOkUnderstand = bluetoothOkUnderstand;
    this.toolbar = toolbar;
    // The toolbar is registered as a child, so its rebind requests go through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only for layout parameters.
    return (FragmentOnBoardingPermissionsBinding)DataBindingUtil.<FragmentOnBoardingPermissionsBinding>inflate(inflater, R.layout.fragment_on_boarding_permissions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return (FragmentOnBoardingPermissionsBinding)DataBindingUtil.<FragmentOnBoardingPermissionsBinding>inflate(inflater, R.layout.fragment_on_boarding_permissions, null, false, bindingComponent);
  }

  public static FragmentOnBoardingPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingPermissionsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the binding lookup pick the implementation class for the view's tree.
    return (FragmentOnBoardingPermissionsBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_permissions);
  }
}
