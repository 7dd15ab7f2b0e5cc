/*
 * Concrete binding for the empty-list row: it locates the row's views, tracks pending work in
 * mDirtyFlags and, on each rebind, picks an image and a message from mAllowed. setAllowed and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes the flags
 * and zeroes them under the object lock, and writes the image into mboundView1 and the text into
 * emptyListMessage. The lock guards only the flags; mAllowed is written and read outside it.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;

public class ViewHolderWebsiteListEmptyBindingImpl extends ViewHolderWebsiteListEmptyBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means allowed changed and bit 2 means a full refresh; starting at -1 marks every bit
     * pending until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    static {
        // info_button goes to slot 3; slots 0 to 2 hold the root layout, the image view and the
        // message view, as the constructor casts them.
        sViewsWithIds.put(R.id.info_button, 3);
    }

    public ViewHolderWebsiteListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each index 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderWebsiteListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (FontIconButton) bindings[3]);
        // Resets the tags on the views this binding drives, leaving the root's tag to setRootTag.
        this.emptyListMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the image and message match the default mAllowed of false even
        // if no setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the allowed variable; a null value throws NullPointerException when unboxed, and
        // any other id returns false so the caller knows it was ignored.
        if (3 == variableId) {
            setAllowed(((Boolean) variable).booleanValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAllowed(boolean Allowed) {
        this.mAllowed = Allowed;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are told before the rebind is scheduled; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean allowed = this.mAllowed;
        Drawable imageDrawable = null;
        String emptyMessage = null;
        // Mask 3 covers both the allowed bit (1) and the full-refresh bit (2), so either cause
        // recomputes the drawable and the message.
        if ((dirtyFlags & 3) != 0) {
            // Record which branch of the allowed flag is taken
            if (allowed) {
                // Adds per-branch bits above the mask; for example flags 1 with allowed true
                // become 1|8|32 = 41. Only the low two bits are tested afterwards.
                dirtyFlags = dirtyFlags | 8 | 32;
            } else {
                dirtyFlags = dirtyFlags | 4 | 16;
            }
            // allowed true picks allowed_websites and people_allowed_empty_message; false picks
            // blocked_websites and people_blocked_empty_message.
            imageDrawable = getDrawableFromResource(this.mboundView1, allowed ? R.drawable.allowed_websites : R.drawable.blocked_websites);
            emptyMessage = this.emptyListMessage.getResources().getString(allowed ? R.string.people_allowed_empty_message : R.string.people_blocked_empty_message);
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views are written in the same pass, so the image and the message always come
            // from the same branch.
            TextViewBindingAdapter.setText(this.emptyListMessage, emptyMessage);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, imageDrawable);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no field change ever requests a
        // rebind.
        return false;
    }
}
