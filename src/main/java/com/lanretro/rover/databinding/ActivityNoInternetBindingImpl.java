/*
 * Maps an inflated activity_no_internet tree onto its binding and tracks two kinds of dirty state.
 * mapBindings fills four slots: the root DrawerLayout at 0, an inner LinearLayout at 1, the
 * toolbar binding at 2 (included inside slot 1) and main_container at 3 by id. Bit 0x2 records a
 * full invalidation. Bit 0x1 records that the toolbar binding reported a whole-object change
 * through onFieldChange. Both bits are cleared in executeBindings, which then runs the toolbar's
 * bindings.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ActivityNoInternetBindingImpl extends ActivityNoInternetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 4 matches the slot count. setIncludes(1, ...) places the include under the LinearLayout
    // in slot 1, not under the root, and binds it into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // main_container takes slot 3, after the include's slot 2.
    sViewsWithIds.put(R.id.main_container, 3);
  }
  /**
   * Every bit is set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityNoInternetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityNoInternetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order: fakeDrawer from slot 0, include from slot
    // 2, mainContainer from slot 3. The 1 reserves observed slot 0 for the contained toolbar
    // binding.
    super(bindingComponent, root, 1
        , (android.support.v4.widget.DrawerLayout) bindings[0]
        , (com.lanretro.rover.databinding.ToolbarBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    // The LinearLayout in slot 1 is held only privately. Its tag and the drawer's are cleared once
    // mapping is done.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.fakeDrawer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, kept apart from 0x1, which onChangeInclude sets.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the contained toolbar binding. Any other id is not observed and returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.lanretro.rover.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.lanretro.rover.databinding.ToolbarBinding include, int fieldId) {
    // Only BR._all, meaning the toolbar binding changed as a whole, sets bit 0x1 and returns true.
    // A single field id returns false, so it alone does not mark this binding dirty.
    if (fieldId == com.lanretro.rover.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings in the same pass, since its rebind requests arrive
    // through this binding.
    executeBindingsOn(include);
  }
}
