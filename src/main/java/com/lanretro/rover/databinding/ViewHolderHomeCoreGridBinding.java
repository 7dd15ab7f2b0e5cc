/*
 * Declares the views of the home core grid cell: two image-and-label pairs, one for a core and one
 * for adding a core. It also declares the bindable isAddCore flag and the static ways to inflate
 * or attach view_holder_home_core_grid. getIsAddCore returns mIsAddCore, which the subclass writes
 * through its setIsAddCore. Overloads without a binding component use DataBindingUtil's default
 * component and forward to the overloads that name the layout.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_home_core_grid: one core of the home core list, or the add-core cell when isAddCore is set
 */
public abstract class ViewHolderHomeCoreGridBinding extends ViewDataBinding {
  /**
   * addCoreImage and addCoreLabel form the add-core pair; coreImageLarge and coreName show a core.
   */
  @NonNull
  public final ImageView addCoreImage;

  @NonNull
  public final TextView addCoreLabel;

  @NonNull
  public final ImageView coreImageLarge;

  @NonNull
  public final TextView coreName;

  /**
   * Starts false, as a default boolean field does, until setIsAddCore is called.
   */
  @Bindable
  protected boolean mIsAddCore;

  /**
   * All four views come from the subclass in this parameter order; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected ViewHolderHomeCoreGridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addCoreImage, TextView addCoreLabel, ImageView coreImageLarge, TextView coreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoreImage = addCoreImage;
    this.addCoreLabel = addCoreLabel;
    this.coreImageLarge = coreImageLarge;
    this.coreName = coreName;
  }

  /**
   * getIsAddCore reads mIsAddCore, so an implementation must store the value there for the getter
   * to reflect it.
   */
  public abstract void setIsAddCore(boolean isAddCore);

  public boolean getIsAddCore() {
    return mIsAddCore;
  }

  @NonNull
  public static ViewHolderHomeCoreGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout parameters come from root, and attachToRoot decides whether the
    // cell is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomeCoreGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewHolderHomeCoreGridBinding)DataBindingUtil.<ViewHolderHomeCoreGridBinding>inflate(inflater, R.layout.view_holder_home_core_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderHomeCoreGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderHomeCoreGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller places the returned root view, for example inside a
    // RecyclerView adapter's view holder.
    return (ViewHolderHomeCoreGridBinding)DataBindingUtil.<ViewHolderHomeCoreGridBinding>inflate(inflater, R.layout.view_holder_home_core_grid, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_holder_home_core_grid layout.
   */
  public static ViewHolderHomeCoreGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHomeCoreGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Supplying the layout id lets the base class bind view as a view_holder_home_core_grid root,
    // and the result is cast to this type.
    return (ViewHolderHomeCoreGridBinding)bind(bindingComponent, view, R.layout.view_holder_home_core_grid);
  }
}
