/*
 * Exposes the install section of the device detail screen: the installView container and one
 * bindable boolean flag. Instances come from the static inflate or bind factories, which all
 * resolve the view_holder_device_detail_install layout through DataBindingUtil. A subclass
 * implements the abstract setter and schedules the view update, while the getter only reads the
 * stored field.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;

public abstract class ViewHolderDeviceDetailInstallBinding extends android.databinding.ViewDataBinding {
  /**
   * Written only by the subclass setter; the getter returns it directly.
   */
  @Bindable
  protected boolean mNortonInstalled;
  @NonNull
  public final ConstraintLayout installView;
  /**
   * Stores the root container that the subclass casts from its mapped views.
   */
  protected ViewHolderDeviceDetailInstallBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
    , ConstraintLayout installView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.installView = installView;
  }
  public abstract void setNortonInstalled(boolean nortonInstalled);
  public boolean getNortonInstalled() {
    return mNortonInstalled;
  }
  /**
   * Default-component overload. attachToRoot decides whether the new view is added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static ViewHolderDeviceDetailInstallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewHolderDeviceDetailInstallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ViewHolderDeviceDetailInstallBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_install, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewHolderDeviceDetailInstallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewHolderDeviceDetailInstallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ViewHolderDeviceDetailInstallBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_install, null, false, bindingComponent);
  }
  public static ViewHolderDeviceDetailInstallBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an existing view of this layout and casts the library result to this type.
   */
  public static ViewHolderDeviceDetailInstallBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ViewHolderDeviceDetailInstallBinding)bind(bindingComponent, view, com.lanretro.rover.R.layout.view_holder_device_detail_install);
  }
}
