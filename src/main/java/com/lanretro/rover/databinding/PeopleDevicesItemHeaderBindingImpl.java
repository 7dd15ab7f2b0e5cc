/*
 * Fills a header row's single text view with a description that the Header item builds from the
 * root view's context. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under the lock, then, if either is set, recomputes the string and
 * applies it.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PeopleDevicesItemHeaderBindingImpl extends PeopleDevicesItemHeaderBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public PeopleDevicesItemHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PeopleDevicesItemHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives no views, because both are kept in private fields here.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, which is also covered by the 0x3 mask in
                // executeBindings.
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
        // Only id 12, the item, is accepted; other ids return false.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.devices.PeopleDevicesFragment.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanretro.rover.people.devices.PeopleDevicesFragment.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem during the pass schedules a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGetDescriptionRootGetContext = null;
        com.lanretro.rover.people.devices.PeopleDevicesFragment.Header item = mItem;

        // 0x3 matches either bit. Example: flags 0x1 after setItem give 0x1 & 0x3 = 1, so the text
        // is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getDescription(root.getContext())
                    itemGetDescriptionRootGetContext = item.getDescription(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the string stays null and is passed to the adapter as such.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemGetDescriptionRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
