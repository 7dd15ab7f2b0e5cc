/*
 * Binds the on-boarding title layout, a LinearLayout root holding two text views and an image
 * view, with no variables and so no values to push into the views. The static id table steers
 * mapBindings into a four-slot array. The private constructor hands slots 1 to 3 to the parent's
 * fields and keeps slot 0 as the root container. The dirty-flag methods share mDirtyFlags under
 * the object lock.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretro.rover.R;

public class ViewHolderOnBoardingTitleBindingImpl extends ViewHolderOnBoardingTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_title, 1);
        sViewsWithIds.put(R.id.error_description, 2);
        sViewsWithIds.put(R.id.core_img, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mTextContainer;

    public ViewHolderOnBoardingTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderOnBoardingTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed in the parent's parameter order of image, description,
        // title.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mTextContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root container.
        this.mTextContainer.setTag(null);
        setRootTag(root);
        // Sets the pending bit so the first pass runs, although that pass only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; with no bound expressions, nothing reaches the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
