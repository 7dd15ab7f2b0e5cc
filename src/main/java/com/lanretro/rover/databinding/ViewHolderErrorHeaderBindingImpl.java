/*
 * Concrete binding for the error header layout: its root is a LinearLayout, and it binds no
 * variables or expressions. The public constructor has mapBindings fill a three-slot array that is
 * keyed by sViewsWithIds. The private constructor then casts each slot and passes the title and
 * description to the parent. A dirty flag word, read and written only while synchronized on this,
 * tells the library whether a rebind is pending: invalidateAll sets it, and executeBindings clears
 * it and changes no view.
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

public class ViewHolderErrorHeaderBindingImpl extends ViewHolderErrorHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root is a LinearLayout here, not a ConstraintLayout. It is kept for its tag only and is
     * not exposed.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 1 and the description slot 2. Slot 0 is the root.
        ViewHolderErrorHeaderBindingImpl.sViewsWithIds.put(R.id.error_title, 1);
        ViewHolderErrorHeaderBindingImpl.sViewsWithIds.put(R.id.error_description, 2);
    }

    public ViewHolderErrorHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passes 3 as the number of slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ViewHolderErrorHeaderBindingImpl.sIncludes, ViewHolderErrorHeaderBindingImpl.sViewsWithIds));
    }

    private ViewHolderErrorHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // For example, array[2] is error_description, which goes first as the FontIconTextView,
        // and array[1] is error_title. The local field count is 0.
        super(bindingComponent, root, 0, (FontIconTextView)array[2], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        // Sets the flags so that the first scheduled pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings to run later rather than binding right away.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes false only after executeBindings has cleared the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock. With no expressions, nothing else
            // follows.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because no observable fields exist to watch.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id and ignores the value. There are no variables to set.
        return true;
    }
}
