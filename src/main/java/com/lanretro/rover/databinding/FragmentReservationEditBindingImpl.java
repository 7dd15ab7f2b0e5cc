/*
 * Maps the reservation edit layout's views into typed references using the Android data binding
 * library. The public constructor has mapBindings fill an 11-slot array from the static id table.
 * The private constructor casts those slots and passes them up to the parent. One dirty-flag word,
 * guarded by this object's lock, marks a pending rebind. The layout has no variables or observable
 * fields, so executeBindings only clears that word.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public class FragmentReservationEditBindingImpl extends FragmentReservationEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
    // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // ten ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.device_list_item_device_layout, 2);
        sViewsWithIds.put(R.id.device_list_item_device_icon, 3);
        sViewsWithIds.put(R.id.device_list_item_device_name, 4);
        sViewsWithIds.put(R.id.device_model, 5);
        sViewsWithIds.put(R.id.reservation_edit_octet, 6);
        sViewsWithIds.put(R.id.reservation_edit_octet_end, 7);
        sViewsWithIds.put(R.id.reservation_validation_error, 8);
        sViewsWithIds.put(R.id.reservation_mac_address, 9);
        sViewsWithIds.put(R.id.reservation_edit_delete_button, 10);
    }
    /**
     * Starts with every bit set, so a rebind is pending from creation. The constructor's
     * invalidateAll call then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentReservationEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReservationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order rather than slot order,
        // which is why slot 3 comes first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FontIconTextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (Button) bindings[10]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. requestRebind then schedules
                // executeBindings to run later.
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
        // There are no layout variables, so both arguments are ignored and true comes back for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, after which hasPendingBindings returns
            // false. No view is updated because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
