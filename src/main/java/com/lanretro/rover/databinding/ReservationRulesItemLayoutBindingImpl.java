/*
 * Concrete binding for the reservation rule row. Its id table puts button_layout,
 * reservation_rule_layout, the icon, the name and device_model in slots 1 to 5. mapBindings fills
 * a six-slot array whose slot 0 is the root, and the constructor passes those slots into
 * ReservationRulesItemLayoutBinding. Because the root is exposed as swipeLayout, no separate root
 * field is kept.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ReservationRulesItemLayoutBindingImpl extends ReservationRulesItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_layout, 1);
        sViewsWithIds.put(R.id.reservation_rule_layout, 2);
        sViewsWithIds.put(R.id.device_list_item_device_icon, 3);
        sViewsWithIds.put(R.id.device_list_item_device_name, 4);
        sViewsWithIds.put(R.id.device_model, 5);
    }
    // bit 0x1 means rebind everything.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReservationRulesItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReservationRulesItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the inflated root, becomes swipeLayout; the other casts follow the id table and
        // must keep the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanretro.android.fonticon.FontIconTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        // Clears the tag through the superclass field, because that field is the root view itself.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, but only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the call always reports false.
        return false;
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
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
