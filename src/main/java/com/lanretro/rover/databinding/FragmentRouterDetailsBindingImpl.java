/*
 * Creates the router details binding from a 20-slot array filled by mapBindings. Slot 0 is the
 * root, and slots 1 to 19 come from the id table. The private constructor reorders those slots
 * into the parent's alphabetical parameter list. Rebind state is one flag word under this object's
 * lock. No variables or observable fields exist, so the rebind methods only set, test or clear
 * that word.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.rover.R;

public class FragmentRouterDetailsBindingImpl extends FragmentRouterDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
    // Ids take slots 1 to 19, which is why mapBindings is asked for 20 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.model_title, 1);
        sViewsWithIds.put(R.id.model_name_value, 2);
        sViewsWithIds.put(R.id.model_number, 3);
        sViewsWithIds.put(R.id.model_number_value, 4);
        sViewsWithIds.put(R.id.serial_number, 5);
        sViewsWithIds.put(R.id.serial_number_value, 6);
        sViewsWithIds.put(R.id.router_firmware_layout, 7);
        sViewsWithIds.put(R.id.router_firmware_version, 8);
        sViewsWithIds.put(R.id.router_firmware_value, 9);
        sViewsWithIds.put(R.id.wan_ip, 10);
        sViewsWithIds.put(R.id.tv_wan_ip, 11);
        sViewsWithIds.put(R.id.tv_wan_ip_value, 12);
        sViewsWithIds.put(R.id.router_ip, 13);
        sViewsWithIds.put(R.id.tv_router_ip, 14);
        sViewsWithIds.put(R.id.tv_router_ip_value, 15);
        sViewsWithIds.put(R.id.mac_address, 16);
        sViewsWithIds.put(R.id.mac_address_value, 17);
        sViewsWithIds.put(R.id.hardware_version, 18);
        sViewsWithIds.put(R.id.hardware_version_value, 19);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRouterDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRouterDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: the first parameter, hardwareVersion, takes slot 18, which the table
        // gives to R.id.hardware_version. modelTitle takes slot 1, and wanIp, the last parameter,
        // takes slot 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag once all slots are filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first rebind.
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
        // No variables: the id and value are ignored and true is returned every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
