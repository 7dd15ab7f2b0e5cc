/*
 * Maps an inflated activity_main tree onto the fields of ActivityMainBinding and keeps its
 * rebinding state. The static table gives each view that has an id its own slot in the array that
 * mapBindings fills. Slot 0 holds the root DrawerLayout. The private constructor casts these slots
 * into the base fields. No variable or observed field exists here, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the array slot for that id. For example, toolbar lands in bindings[1] and
    // nav_view in bindings[5], matching the casts passed to the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.bellLayout, 2);
    sViewsWithIds.put(R.id.bellCount, 3);
    sViewsWithIds.put(R.id.main_container, 4);
    sViewsWithIds.put(R.id.nav_view, 5);
  }
  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x1, so a binding
   * is pending from the moment it exists.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one slot for the root plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.support.v4.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.support.design.widget.NavigationView) bindings[5]
        , (android.support.v7.widget.Toolbar) bindings[1]
        );
    // Clears the tag that mapBindings used to find the root. setRootTag then stores this binding
    // on the root view so it can be found from the view.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, so a flag set on one thread is seen by executeBindings on
    // another. requestRebind schedules the binding pass instead of running it at once.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variable id is accepted here. Every call returns false, telling the caller the id does
    // not belong to this layout.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step, so a flag set after this point
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
