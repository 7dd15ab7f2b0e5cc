/*
 * Creates the router info binding from a 14-slot array filled by mapBindings. Slot 0 is the root
 * ScrollView, and slot 1 is hostingLayout. Slots 2 to 13 come from the id table. The slots are
 * cast and reordered into the parent's parameter list, then both tagged views have their tags
 * cleared. As in the other bindings, one locked flag word tracks pending rebinds, and executing
 * bindings only resets it.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanretro.rover.R;

public class FragmentRouterInfoBindingImpl extends FragmentRouterInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new SparseIntArray();
    // The table starts at 2. Slot 1, hostingLayout, has no entry here, so mapBindings places it
    // through its view tag rather than its id.
    sViewsWithIds.put(R.id.router_connected_to_layout, 2);
        sViewsWithIds.put(R.id.router_connected_to, 3);
        sViewsWithIds.put(R.id.router_connected_to_value, 4);
        sViewsWithIds.put(R.id.router_lighting_layout, 5);
        sViewsWithIds.put(R.id.tv_router_light_ring, 6);
        sViewsWithIds.put(R.id.tv_router_lgiht_level, 7);
        sViewsWithIds.put(R.id.router_details_layout, 8);
        sViewsWithIds.put(R.id.tv_router_details, 9);
        sViewsWithIds.put(R.id.router_restart_layout, 10);
        sViewsWithIds.put(R.id.tv_router_restart, 11);
        sViewsWithIds.put(R.id.router_remove_layout, 12);
        sViewsWithIds.put(R.id.tv_router_remove, 13);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentRouterInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, hostingLayout, and the twelve ids from 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRouterInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: hostingLayout gets slot 1, routerConnectedTo slot 3, and
        // tvRouterLgihtLevel slot 7 (tv_router_lgiht_level).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        // hostingLayout was found by its tag, so that tag is cleared once mapping is done, the
        // same as for the root below.
        this.hostingLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookups.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: every id is accepted with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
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
            // Copying and zeroing the flags under the lock ends the pending state; no views are
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
