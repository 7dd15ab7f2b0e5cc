/*
 * Binds one filter-level entry row, whose only bound view is a TextView that shows the item's
 * title. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, and when either tracked bit is set it reads
 * the title and pushes it to the text view. A null item leaves the title null, so the text view is
 * given null rather than keeping its old text.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.BR;
import com.lanretro.rover.R;

/**
 * Binds one entry row of the filter level screen: its title comes from item.getTitle().
 */
public class PeopleFilterLevelItemEntryBindingImpl extends PeopleFilterLevelItemEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PeopleFilterLevelItemEntryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the RelativeLayout root and 1 is the title TextView; both are found
        // through their layout tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PeopleFilterLevelItemEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the 'null' bit, 0x2, which the 0x3 mask in executeBindings still
                // catches, so a full invalidate redraws the title even if no item was ever set.
                mDirtyFlags = 0x2L;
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
        // Only id 12 is handled; other ids return false without touching mItem, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.filterlevel.PeopleFilterLevelFragment.Entry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanretro.rover.people.filterlevel.PeopleFilterLevelFragment.Entry Item) {
        this.mItem = Item;
        synchronized(this) {
            // Taken under the lock that executeBindings uses, so a set racing with a pass either
            // lands in that pass's snapshot or stays set for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing here, before any view is touched, means a setItem that arrives during the
            // rest of this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.lanretro.rover.people.filterlevel.PeopleFilterLevelFragment.Entry item = mItem;

        // Worked case: after setItem only 0x1 is set, and 0x1 & 0x3 = 0x1, so the title is read;
        // after invalidateAll, 0x2 & 0x3 = 0x2, which also passes. getTitle is called anew on each
        // such pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a null title as well, so setting the item to null clears the text shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
