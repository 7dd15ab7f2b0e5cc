/*
 * Concrete binding for the error step image layout: it finds the image, its caption text and the
 * root ConstraintLayout once, and applies no bound expressions. mapBindings fills a three-slot
 * array that is keyed by sViewsWithIds, and the private constructor passes every slot, including
 * the root, to the parent. The root is stored as imgLayout, so this class has no separate root
 * field. A synchronized dirty flag word marks a pending rebind: invalidateAll sets it and requests
 * one, and executeBindings clears it.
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
import android.widget.TextView;

import com.lanretro.rover.R;

public class ViewHolderErrorStepImageBindingImpl extends ViewHolderErrorStepImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is slot 1 and the caption slot 2. The root always fills slot 0.
        ViewHolderErrorStepImageBindingImpl.sViewsWithIds.put(R.id.image_view, 1);
        ViewHolderErrorStepImageBindingImpl.sViewsWithIds.put(R.id.image_text, 2);
    }

    public ViewHolderErrorStepImageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size is 3: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ViewHolderErrorStepImageBindingImpl.sIncludes, ViewHolderErrorStepImageBindingImpl.sViewsWithIds));
    }

    private ViewHolderErrorStepImageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // For example, array[0], the root, becomes imgLayout, array[1] becomes imageView, and
        // array[2] becomes imageText.
        super(bindingComponent, root, 0, (TextView)array[2], (ImageView)array[1], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag through the parent's imgLayout field, because that field is the root.
        // setRootTag then attaches this binding to it.
        this.imgLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // True from construction until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshots and resets the flags atomically with respect to invalidateAll. Nothing is
            // bound afterwards.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ignores every variable, since the layout declares none.
        return true;
    }
}
