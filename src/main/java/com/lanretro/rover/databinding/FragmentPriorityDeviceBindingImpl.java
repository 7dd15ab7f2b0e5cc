/*
 * Concrete binding for the priority device layout, whose root is a FrameLayout. A three-slot
 * mapBindings pass yields the root, the RecyclerView and the message, and the constructor hands
 * the last two to the parent. The dirty flags record whether the library must rebind. With nothing
 * bound, a rebind only clears them.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentPriorityDeviceBindingImpl extends FragmentPriorityDeviceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list takes slot 1 and the message slot 2. Slot 0 is the root, hence the array size of 3.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.no_device_message, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * -1L sets every bit, and invalidateAll lowers it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentPriorityDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPriorityDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag mapBindings read, then setRootTag ties the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The result is false for every id, since this layout has no variables.
    boolean variableSet = true;
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Shares its lock with invalidateAll and hasPendingBindings, so flag reads and writes never
    // interleave.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
