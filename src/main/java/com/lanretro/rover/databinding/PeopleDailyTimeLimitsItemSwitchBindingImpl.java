/*
 * Binds one switch row: the item's title resource goes into a text view and its enabled state into
 * a SwitchCompat, and user toggles are written back to the item. setItem records a dirty bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and applies only the view updates they select. The constructor maps three
 * views and then calls invalidateAll, so the first pass fills the views and also installs the
 * checked-state listener.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PeopleDailyTimeLimitsItemSwitchBindingImpl extends PeopleDailyTimeLimitsItemSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no extra id-only views
        // to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public PeopleDailyTimeLimitsItemSwitchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root RelativeLayout, 1 the switch and 2 the title
        // view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PeopleDailyTimeLimitsItemSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.peopleDailyTimeLimitsItemSwitchSwitch.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view, and the listener, is set even before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones start value with only the
                // full-refresh bit 0x2, which both masks in executeBindings test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the item; any other id returns false, so callers can tell that this
        // layout did not take the value.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.Switch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.Switch Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) from being dropped when the item changes
            // before the pass runs.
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
            // Flags are copied and cleared under the lock, so a setItem that lands during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int itemTitle = 0;
        boolean itemIsEnabled = false;
        com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.Switch item = mItem;

        // 0x3 covers both the item bit and the full bit. Example: after setItem alone the flags
        // are 0x1, 0x1 & 0x3 = 1 so the texts refresh, while 0x1 & 0x2 = 0 skips the listener
        // step.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place, so the views receive 0 as the text
                // resource and false as the checked state.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.isEnabled()
                    itemIsEnabled = item.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setText(itemTitle);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.peopleDailyTimeLimitsItemSwitchSwitch, itemIsEnabled);
        }
        // Only a full refresh attaches the listener, so replacing the item does not reinstall it.
        if ((dirtyFlags & 0x2L) != 0) {

            // No plain change listener is passed; switchCheckedAttrChanged runs when the checked
            // state changes.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.peopleDailyTimeLimitsItemSwitchSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCheckedAttrChanged);
        }
    }
    /**
     * Reads mItem when the change fires, so a toggle always updates whatever item is bound at that
     * moment; with no item the toggle is ignored.
     */
    private  android.databinding.InverseBindingListener switchCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isEnabled()
            //         is item.setEnabled(checked)
            boolean checked = peopleDailyTimeLimitsItemSwitchSwitch.isChecked();


            com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.Switch item = mItem;
            // have setter
            if ((item) != null) {
                item.setEnabled(checked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
