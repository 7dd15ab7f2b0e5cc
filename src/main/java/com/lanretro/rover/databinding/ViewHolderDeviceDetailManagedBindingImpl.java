/*
 * Maps the views of the managed-device layout and pushes the managed flag onto the switch.
 * setManaged records dirty bit 0x1, reports property id 32 and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the instance lock. It calls setChecked on the switch
 * only when bit 0x1 or the full-refresh bit 0x2 is set. The constructor calls invalidateAll, so
 * the first pass always applies the stored value.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewHolderDeviceDetailManagedBindingImpl extends ViewHolderDeviceDetailManagedBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots in the bindings array: title at 2 and the info button
        // at 3. Slots 0 and 1 (the relative layout and the switch) are filled from their binding
        // tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretro.rover.R.id.title, 2);
        sViewsWithIds.put(com.lanretro.rover.R.id.info_button, 3);
    }

    public ViewHolderDeviceDetailManagedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, which is the highest index used (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderDeviceDetailManagedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanretro.android.fonticon.FontIconButton) bindings[3]
            , (android.support.v7.widget.SwitchCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.switcher.setTag(null);
        this.switcherView.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 is the full-refresh bit, and executeBindings
                // treats it like a managed change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Bits are cleared only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is also the id that setManaged reports. The cast unboxes the value, so it must be a
        // non-null Boolean.
        if (32 == variableId) {
            setManaged((Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManaged(boolean Managed) {
        this.mManaged = Managed;
        synchronized(this) {
            // The lock keeps this update from interleaving with executeBindings reading and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Schedules a binding pass instead of running one, so several setter calls before the next
        // pass lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (localFieldCount is 0), so no change notification needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a setter that runs after this point
            // schedules a new pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        boolean managed = mManaged;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the switch is set from mManaged.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switcher, managed);
        }
    }
    /**
     * All bits start set, until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managed
        flag 1 (0x2L): null
    flag mapping end*/
}
