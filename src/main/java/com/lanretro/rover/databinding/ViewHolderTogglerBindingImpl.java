/*
 * Binds the toggle row, routing a click listener to its TextView and choosing between the
 * show-advanced and hide-advanced strings from an ObservableBoolean. The setters store a value,
 * set its dirty bit and request a rebind. A change inside the ObservableBoolean comes back through
 * onFieldChange and sets the same bit. executeBindings takes and clears the flags under the lock,
 * then updates only the parts whose bits, or the full-rebind bit, are set. The dirty-flag word is
 * shared across threads, so every read or write of it is synchronized on the binding.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderTogglerBindingImpl extends ViewHolderTogglerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toggle_text takes slot 1 after the root in slot 0, hence two slots for mapBindings.
        sViewsWithIds.put(R.id.toggle_text, 1);
    }
    // bit 0x4 means rebind everything, 0x1: onClickListener, 0x2: showAdvanceSetting.
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderTogglerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderTogglerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because slot 0 tracks the showAdvanceSetting observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, which makes both checks in executeBindings pass on the
        // first run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Id 17 is the same id setOnClickListener passes to notifyPropertyChanged, and id 5 is the one
     * setShowAdvanceSetting passes; any other id returns false without a change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            // The cast throws if the value for id 17 is not a View.OnClickListener.
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        else if (5 == variableId) {
            setShowAdvanceSetting((android.databinding.ObservableBoolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind request, and the view changes only
        // later in executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setShowAdvanceSetting(@Nullable android.databinding.ObservableBoolean showAdvanceSetting) {
        this.mShowAdvanceSetting = showAdvanceSetting;
        // Registers the new value in local slot 0 in place of any previous one, so changes inside
        // the ObservableBoolean reach onFieldChange; a null value leaves nothing watched.
        updateRegistration(0, showAdvanceSetting);
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, and returning true tells the parent that a rebind is
        // needed.
        if (localFieldId == 0) {
            synchronized(this) {
                // Uses the same bit as replacing the value, so a change inside the value updates
                // the text the same way.
                mDirtyFlags |= 0x2L;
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
        // Both fields are read after the flags are taken, so the views get the values that are
        // current when this runs.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.databinding.ObservableBoolean showAdvanceSetting = mShowAdvanceSetting;
        // 0x5 combines the listener bit 0x1 with the full-rebind bit 0x4. After only
        // setShowAdvanceSetting, the flags are 0x2, 0x2 & 0x5 is 0, and the listener is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toggleText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null value or false selects d_show_advanced, and true selects d_hide_advanced.
            // After the value flips, flags 0x2 & 0x6 is nonzero, so only the text is refreshed.
            this.toggleText.setText(showAdvanceSetting != null && showAdvanceSetting.get() ? R.string.d_hide_advanced : R.string.d_show_advanced);
        }
    }
}
