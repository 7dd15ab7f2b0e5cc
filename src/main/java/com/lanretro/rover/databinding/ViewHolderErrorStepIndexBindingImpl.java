/*
 * Concrete binding for the error step index layout: it resolves the root LinearLayout, the index
 * text and the message once, and binds no variables or expressions. The public constructor has
 * mapBindings fill a three-slot array that is keyed by sViewsWithIds. The private constructor
 * casts each slot and passes the views to the parent. A dirty flag word, guarded by synchronizing
 * on this, is set by invalidateAll before a rebind is requested, and cleared by executeBindings,
 * which otherwise changes nothing.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public class ViewHolderErrorStepIndexBindingImpl extends ViewHolderErrorStepIndexBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Kept only so the constructor can clear the root's tag. It is not exposed.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The index takes slot 1 and the message slot 2, after the root in slot 0.
        ViewHolderErrorStepIndexBindingImpl.sViewsWithIds.put(R.id.index, 1);
        ViewHolderErrorStepIndexBindingImpl.sViewsWithIds.put(R.id.message, 2);
    }

    public ViewHolderErrorStepIndexBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Requests 3 slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ViewHolderErrorStepIndexBindingImpl.sIncludes, ViewHolderErrorStepIndexBindingImpl.sViewsWithIds));
    }

    private ViewHolderErrorStepIndexBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Here the slot order matches the parent's parameters: array[1] becomes index and array[2]
        // becomes message. The local field count is 0.
        super(bindingComponent, root, 0, (TextView)array[1], (FontIconTextView)array[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        // Leaves a pending rebind until the first pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it immediately.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending rebind whenever any flag bit is set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step. There are no views to update
            // afterwards.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because no observed fields exist.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id and stores nothing, since the layout has no variables.
        return true;
    }
}
