/*
 * Concrete binding for the network name row. It locates the one TextView and keeps
 * ViewDataBinding's dirty-flag bookkeeping, but it binds no variables, so a rebind only clears the
 * pending flags.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewHolderNetworkNameBindingImpl extends ViewHolderNetworkNameBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor replaces it with 0x1 right away through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderNetworkNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array; slot 0 is the layout root, which is the TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewHolderNetworkNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Resets the view's tag to null once the lookup has found it.
    this.networkStatusTitle.setTag(null);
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
      // Reports every variable id as set, although nothing is stored.
      boolean variableSet = true;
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
            // Reading and zeroing under the lock makes hasPendingBindings return false afterwards;
            // nothing is applied to the view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
