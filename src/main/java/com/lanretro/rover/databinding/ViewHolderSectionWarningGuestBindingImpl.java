/*
 * Concrete binding for the warning layout. It captures the single root text view, clears its tag
 * and runs one invalidation. It keeps one dirty flag, and executeBindings only takes and clears
 * that flag, because no variable or expression feeds the view.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewHolderSectionWarningGuestBindingImpl extends ViewHolderSectionWarningGuestBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings fills the one slot with the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView warningText;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first pass;
     * invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ViewHolderSectionWarningGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderSectionWarningGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.warningText = (android.widget.TextView) bindings[0];
        this.warningText.setTag(null);
        setRootTag(root);
        // Requests the first rebind, after which hasPendingBindings reports false.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the lock shared with invalidateAll, so a concurrent
        // invalidation is either cleared here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
