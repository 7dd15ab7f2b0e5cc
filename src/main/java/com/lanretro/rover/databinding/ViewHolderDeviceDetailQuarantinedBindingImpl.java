/*
 * Only locates the views of the quarantined-device layout. It has no variables, so executeBindings
 * clears the dirty flags and changes nothing on screen. The constructor maps eight views into
 * slots, clears the tag on the outer layout, records itself on the root and calls invalidateAll.
 * invalidateAll sets the single bit 0x1 and requests a rebind.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewHolderDeviceDetailQuarantinedBindingImpl extends ViewHolderDeviceDetailQuarantinedBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 1 to 7. Slot 0, the outer linear layout, is filled from its
        // binding tag.
        sViewsWithIds.put(com.lanretro.rover.R.id.info_button, 1);
        sViewsWithIds.put(com.lanretro.rover.R.id.device_details_quarantine_threats_suggestions, 2);
        sViewsWithIds.put(com.lanretro.rover.R.id.device_details_allow_internet_access_layout, 3);
        sViewsWithIds.put(com.lanretro.rover.R.id.device_details_allow_internet_access_label, 4);
        sViewsWithIds.put(com.lanretro.rover.R.id.device_details_allow_internet_access_switch, 5);
        sViewsWithIds.put(com.lanretro.rover.R.id.device_details_remove_quarantine_label, 6);
        sViewsWithIds.put(com.lanretro.rover.R.id.remove_button, 7);
    }

    public ViewHolderDeviceDetailQuarantinedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the seven views found by id plus the outer layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderDeviceDetailQuarantinedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanretro.android.fonticon.FontIconButton) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        // Only the outer layout was located by tag, so its tag is the only one reset.
        this.deviceQuarantinedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, since this binding has no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
