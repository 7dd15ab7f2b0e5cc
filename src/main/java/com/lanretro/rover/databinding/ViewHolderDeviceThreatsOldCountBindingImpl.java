/*
 * Concrete binding for the device threats old count layout: it finds the root ConstraintLayout and
 * three text views once, in the constructor, and binds no variables or expressions. The public
 * constructor has mapBindings fill an Object array by using sViewsWithIds. The private constructor
 * then unpacks that array into the parent's fields. One flag word, guarded by synchronizing on
 * this, records a pending rebind: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.R;

public class ViewHolderDeviceThreatsOldCountBindingImpl extends ViewHolderDeviceThreatsOldCountBinding {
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
        // Each value is the array slot that the private constructor reads. Slot 0 holds the root
        // view, so the ids start at 1.
        ViewHolderDeviceThreatsOldCountBindingImpl.sViewsWithIds.put(R.id.previously_blocked, 1);
        ViewHolderDeviceThreatsOldCountBindingImpl.sViewsWithIds.put(R.id.previously_blocked_info, 2);
        ViewHolderDeviceThreatsOldCountBindingImpl.sViewsWithIds.put(R.id.threat_count, 3);
    }

    public ViewHolderDeviceThreatsOldCountBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 4 is the root in slot 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ViewHolderDeviceThreatsOldCountBindingImpl.sIncludes, ViewHolderDeviceThreatsOldCountBindingImpl.sViewsWithIds));
    }

    private ViewHolderDeviceThreatsOldCountBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // For example, array[3] is the view with id threat_count and becomes threatCount. The
        // local field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0, (TextView)array[1], (TextView)array[2], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        // Makes hasPendingBindings true until the first executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll is
            // not lost. There is nothing to apply afterwards.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // The layout declares no variables. Any id and value are accepted and ignored.
        return true;
    }
}
