/*
 * Shows a guest network's remaining time in the remainingValue text view and keeps it current.
 * setGuestNetwork stores the network, listens on its remainingTime in local slot 0 and sets flag
 * 0x1. A change reported from that slot also sets 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, formats the
 * text with DateUtil.getUserFriendlyGuestNetwork. The root RelativeLayout is itself the
 * viewWrapper field.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ComponentTimeRemainingBindingImpl extends ComponentTimeRemainingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remaining_title, 1);
        sViewsWithIds.put(R.id.remaining_value, 2);
    }
    // bit 0x2 means rebind everything, 0x1: guestNetwork.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentTimeRemainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the title and value views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComponentTimeRemainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.viewWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 44 is the variable id this binding handles; any other id returns false, so the caller
        // knows it was not applied.
        if (44 == variableId) {
            setGuestNetwork((com.lanretro.rover.settings.guestaccess.GuestNetwork) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGuestNetwork(@Nullable com.lanretro.rover.settings.guestaccess.GuestNetwork guestNetwork) {
        this.mGuestNetwork = guestNetwork;
        // Re-points the slot 0 listener to the new network's remainingTime; with a null network,
        // null is passed and any previous listener is dropped.
        updateRegistration(0, guestNetwork == null ? null : guestNetwork.remainingTime);
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new network before the rebind is scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property id from slot 0 marks the text dirty, not only a whole-object change.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretro.rover.settings.guestaccess.GuestNetwork guestNetwork = mGuestNetwork;
        String remaining = null;
        // Worked case: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // text is computed when a network is set; with a null network it stays null.
        if ((dirtyFlags & 0x3L) != 0 && guestNetwork != null) {
            remaining = com.lanretro.rover.utils.DateUtil.getUserFriendlyGuestNetwork(getRoot().getContext(), guestNetwork);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when remaining is null, which clears the text rather than leaving a stale
            // value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingValue, remaining);
        }
    }
}
