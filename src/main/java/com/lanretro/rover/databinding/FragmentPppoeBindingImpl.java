/*
 * Concrete PPPoE binding. mapBindings fills a ten-slot array from the view tree. The private
 * constructor casts nine slots with ids into the parent's fields and clears the root
 * LinearLayout's tag. The dirty-flag methods let the library schedule rebinds. There are no
 * variables or observed fields, so setVariable refuses every id and a rebind only resets the
 * flags.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentPppoeBindingImpl extends FragmentPppoeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view with an id gets one slot, numbered 1 through 9. Slot 0 is the root, which gives
    // the ten slots used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pppoe_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.input_scroll_view, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.pppoe_settings_user_name_layout, 5);
    sViewsWithIds.put(R.id.pppoe_settings_user_name, 6);
    sViewsWithIds.put(R.id.pppoe_settings_password_layout, 7);
    sViewsWithIds.put(R.id.pppoe_settings_password, 8);
    sViewsWithIds.put(R.id.pppoe_settings_next, 9);
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPppoeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPppoeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, so slots go 3, 9, 8, 7, 6, 5, 1, 4, 2. For
    // example, slot 9, pppoe_settings_next, becomes the Button.
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.Button) bindings[9]
        , (com.lanretro.rover.view.CleanableEditText) bindings[8]
        , (android.support.design.widget.TextInputLayout) bindings[7]
        , (com.lanretro.rover.view.CleanableEditText) bindings[6]
        , (android.support.design.widget.TextInputLayout) bindings[5]
        , (android.support.design.widget.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.support.v7.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks the library to schedule the first rebind.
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
    // Always ends false because no variable is declared, which tells the caller the id was not
    // accepted.
    boolean variableSet = true;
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
    // Uses the same lock as invalidateAll, so a concurrent invalidation lands either before this
    // clear or after it, and in the second case stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
