/*
 * Binds the home core grid cell layout and switches it between two looks from one isAddCore flag.
 * The constructor maps five views into a slot array, hands four to the base class, keeps the root
 * LinearLayout, and calls invalidateAll so that a first pass is queued. setVariable or
 * setIsAddCore store the flag, set dirty bit 0x1 and request a rebind. executeBindings then reads
 * and clears the dirty bits under the lock, and when bit 0x1 or 0x2 is set it shows one pair of
 * views and hides the other.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderHomeCoreGridBindingImpl extends ViewHolderHomeCoreGridBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2. Bit 0x1
   * marks an isAddCore change and bit 0x2 marks a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewHolderHomeCoreGridBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewHolderHomeCoreGridBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that marked these views for mapping, which leaves each view's tag free for
    // other code.
    this.coreImageLarge.setTag(null);
    this.addCoreImage.setTag(null);
    this.coreName.setTag(null);
    this.addCoreLabel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 13 is the same id that setIsAddCore reports through notifyPropertyChanged. A null
    // variable fails when it is unboxed, and a variable that is not a Boolean fails on the cast.
    if (13 == variableId) {
      setIsAddCore((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsAddCore(boolean IsAddCore) {
    this.mIsAddCore = IsAddCore;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking the snapshot and clearing it inside one lock means that a change arriving during
      // the pass sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean isAddCore = mIsAddCore;
    // Example: the first pass sees flags 0x2, and 0x2 & 0x3 = 0x2, so the views are set. With
    // isAddCore true, the large image and the name become GONE, and the add image and the label
    // become VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.coreImageLarge.setVisibility(isAddCore ? android.view.View.GONE : android.view.View.VISIBLE);
      this.coreName.setVisibility(isAddCore ? android.view.View.GONE : android.view.View.VISIBLE);
      this.addCoreImage.setVisibility(isAddCore ? android.view.View.VISIBLE : android.view.View.GONE);
      this.addCoreLabel.setVisibility(isAddCore ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
