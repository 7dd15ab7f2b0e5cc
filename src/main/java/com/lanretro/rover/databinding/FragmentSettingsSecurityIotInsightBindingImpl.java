/*
 * Binds the IoT insight settings row. It maps the root LinearLayout and four child views out of
 * the inflated tree, holds one boolean variable, and writes an on or off string into the status
 * TextView. The setter and invalidateAll each set dirty bits under the object lock and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, then rewrites the
 * text if either bit was set.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentSettingsSecurityIotInsightBindingImpl extends FragmentSettingsSecurityIotInsightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the slot that mapBindings fills with that view. Slot 0 is
        // not listed, so the LinearLayout stored there is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iot_insight_title, 1);
        sViewsWithIds.put(R.id.iot_insight_status, 2);
        sViewsWithIds.put(R.id.info_button, 3);
        sViewsWithIds.put(R.id.switcher, 4);
    }
    // bit 0x2 means rebind everything, 0x1: iotInsightEnabled.
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsSecurityIotInsightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsSecurityIotInsightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (com.lanretro.android.fonticon.FontIconButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone already makes
            // executeBindings rewrite the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the one this binding uses for iotInsightEnabled, the same id the setter reports.
        // The cast unboxes, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException. Any other id returns false.
        if (6 == variableId) {
            setIotInsightEnabled((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIotInsightEnabled(@Nullable boolean iotInsightEnabled) {
        this.mIotInsightEnabled = iotInsightEnabled;
        synchronized(this) {
            // The OR keeps a pending 0x2 full rebind intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that id 6 changed, then schedules a pass;
        // several calls before that pass share it.
        notifyPropertyChanged(6);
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
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean iotInsightEnabled = mIotInsightEnabled;
        // The mask 0x3 covers both bits. For example, flags 0x1 with the value true pick
        // R.string.d_on, and flags 0x2 with false pick R.string.d_off.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iotInsightStatus.setText(iotInsightEnabled ? R.string.d_on : R.string.d_off);
        }
    }
}
