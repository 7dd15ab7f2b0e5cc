/*
 * Builds the reservation rules binding by having mapBindings place six views, the root plus five
 * ids, into an array. Those slots are then passed to the parent in its parameter order. Rebind
 * state is a single flag word under this object's lock. Nothing is bound, so executing bindings
 * just clears it.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public class FragmentReservationRulesBindingImpl extends FragmentReservationRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
    // learn_more_button takes slot 1 and reservation_rules_list takes slot 5. Slot 0 holds the
    // root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.learn_more_button, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.reservation_rules_none_add_button, 3);
        sViewsWithIds.put(R.id.not_empty_view, 4);
        sViewsWithIds.put(R.id.reservation_rules_list, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentReservationRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReservationRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by parameter: emptyView gets slot 2 (empty_view), learnMoreButton slot 1,
        // notEmptyView slot 4, reservationRulesList slot 5 and reservationRulesNoneAddButton slot
        // 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (FontIconTextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then attaches this binding to the root view.
        this.mboundView0.setTag(null);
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
        // No variables exist: every id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. An invalidateAll arriving after the
            // clear leaves them nonzero for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
