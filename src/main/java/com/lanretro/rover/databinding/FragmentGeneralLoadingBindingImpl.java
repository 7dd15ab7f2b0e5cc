/*
 * Fills the fragment_general_loading handles by id and keeps no bound values, so a rebind does no
 * view work. mapBindings places the root in slot 0 and the three views found by id in slots 1 to
 * 3. The dirty mask only ever holds 0x1 from invalidateAll, and executeBindings just clears it.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentGeneralLoadingBindingImpl extends FragmentGeneralLoadingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_image, 1);
    sViewsWithIds.put(R.id.loading_ring, 2);
    sViewsWithIds.put(R.id.loading_text, 3);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.support.percent.PercentRelativeLayout mboundView0;

  public FragmentGeneralLoadingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGeneralLoadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.support.percent.PercentRelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.support.percent.PercentRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; hasPendingBindings reports true until executeBindings clears it.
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
          // Returns true for any id and stores nothing.
          return true;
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
      // Clearing the mask is the whole pass, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
