/*
 * Connects the home people grid layout's eleven identified views and its root RelativeLayout to
 * the base class fields, with no bound expressions. mapBindings fills a 12-slot array using the id
 * table. The constructor passes slots 1 to 11 up in parameter order, keeps slot 0, tags the root
 * and invalidates. Rebind passes only clear the dirty flags, so view state comes from the layout
 * and from callers.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderHomePeopleGridBindingImpl extends ViewHolderHomePeopleGridBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 11, one per id, all below the count of 12 given to mapBindings.
    sViewsWithIds.put(R.id.divider_end, 1);
    sViewsWithIds.put(R.id.people_edit, 2);
    sViewsWithIds.put(R.id.home_grid_people_button, 3);
    sViewsWithIds.put(R.id.home_grid_user_shadow_green, 4);
    sViewsWithIds.put(R.id.home_grid_user_shadow_red, 5);
    sViewsWithIds.put(R.id.home_grid_user_image, 6);
    sViewsWithIds.put(R.id.home_grid_user_image_placeholder, 7);
    sViewsWithIds.put(R.id.home_grid_user_name, 8);
    sViewsWithIds.put(R.id.home_grid_user_remaining_time, 9);
    sViewsWithIds.put(R.id.people_add, 10);
    sViewsWithIds.put(R.id.people_create_button, 11);
  }
  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x1. hasPendingBindings
   * then reports true until executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewHolderHomePeopleGridBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewHolderHomePeopleGridBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor, not the slots. Slot 3, home_grid_people_button, is the
    // second argument because homeGridPeopleButton is the second parameter.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Nothing is accepted, so every call returns false.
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
    // Clearing the flags under the lock ends the pending state. The snapshot goes unused because
    // nothing is bound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
