/*
 * Concrete binding for the what-to-do holder: it finds the root LinearLayout and the message
 * TextView in the inflated view and keeps a dirty flag like the other bindings. No binding
 * expressions are applied, so a rebind only clears mDirtyFlags and the views keep whatever the
 * layout or callers set.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.rover.R;

public class ViewHolderWhatToDoBindingImpl extends ViewHolderWhatToDoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced by 1 in the constructor; hasPendingBindings stays true until the first rebind
     * clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The message view takes slot 1 and the root layout slot 0 of a two-slot array.
        sViewsWithIds.put(R.id.what_to_do_message, 1);
    }

    public ViewHolderWhatToDoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderWhatToDoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and returns true without storing anything; this binding holds no
        // variables.
        return true;
    }

    protected void executeBindings() {
        // Takes and clears the flags under the lock; nothing else is bound, so this only ends the
        // pending state.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
