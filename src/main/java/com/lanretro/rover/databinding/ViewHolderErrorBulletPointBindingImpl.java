/*
 * Concrete binding for the error bullet point layout: it resolves the root ConstraintLayout, the
 * dot image and the message view once, and applies no bound expressions. mapBindings walks the
 * root, uses sViewsWithIds to place each found view into an Object array, and the private
 * constructor passes the array's entries to the parent. A synchronized dirty flag word tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * takes and clears it without changing any view.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public class ViewHolderErrorBulletPointBindingImpl extends ViewHolderErrorBulletPointBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Note the slot order: the dot image is slot 1 and the message is slot 2. Slot 0 is the
        // root.
        ViewHolderErrorBulletPointBindingImpl.sViewsWithIds.put(R.id.orange_dot_image, 1);
        ViewHolderErrorBulletPointBindingImpl.sViewsWithIds.put(R.id.message_text, 2);
    }

    public ViewHolderErrorBulletPointBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ViewHolderErrorBulletPointBindingImpl.sIncludes, ViewHolderErrorBulletPointBindingImpl.sViewsWithIds));
    }

    private ViewHolderErrorBulletPointBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The slots are reordered to match the parent's parameters. array[2] (message_text)
        // becomes messageText and array[1] (orange_dot_image) becomes orangeDotImage. Swapping
        // them would fail the casts.
        super(bindingComponent, root, 0, (FontIconTextView)array[2], (ImageView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit regardless of the earlier value, then schedules executeBindings
            // through requestRebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first clears the word.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags inside one lock, so a rebind requested meanwhile sets
            // them again instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Reports no change for every field id, because no observables are registered.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Stores nothing, since the layout defines no variables, and reports true for any id.
        return true;
    }
}
