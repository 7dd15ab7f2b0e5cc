/*
 * Turns an inflated activity_network_priority tree into its binding and keeps it in step with the
 * contained toolbar binding. mapBindings fills two slots: the root LinearLayout at 0 and, by the
 * include table, the toolbar binding at 1. Invalidation, the pending check, the lifecycle owner
 * and the binding pass are each forwarded to the toolbar binding after this binding handles its
 * own flag.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ActivityNetworkPriorityBindingImpl extends ActivityNetworkPriorityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots in all. setIncludes(0, ...) places one include, named toolbar and built from
    // R.layout.toolbar, under the root and binds it into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * -1L sets every bit, so a binding is pending until the first pass. The constructor narrows it
   * to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityNetworkPriorityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 covers the root LinearLayout plus the toolbar include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityNetworkPriorityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot is reserved. onFieldChange returns false for any id, so changes reported
    // there never set a flag here.
    super(bindingComponent, root, 1
        , (com.lanretro.rover.databinding.ToolbarBinding) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the toolbar as well means the next pass rebinds the whole screen, not just this
    // binding.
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
    // Even with its own flags at 0, this binding reports pending work while the toolbar binding
    // has some.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner, so any observers it holds follow this
    // screen's lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    // The toolbar's pending bindings run within this pass, since its rebind requests come through
    // this binding.
    executeBindingsOn(include);
  }
}
