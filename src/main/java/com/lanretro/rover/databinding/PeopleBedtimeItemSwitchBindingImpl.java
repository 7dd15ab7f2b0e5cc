/*
 * Copies an item's title and enabled flag into a TextView and a SwitchCompat, and writes the
 * switch state back to the item when the user toggles it. setItem and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views those bits cover. The write-back relies on an inverse
 * listener that is installed only on a full rebind.
 */
package com.lanretro.rover.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.people.bedtime.PeopleBedtimeFragment;

public class PeopleBedtimeItemSwitchBindingImpl extends PeopleBedtimeItemSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private InverseBindingListener peopleBedtimeItemSwitchSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.enabled
            //         is item.setEnabled(callbackArg_0)
            boolean callbackArg_0 = peopleBedtimeItemSwitchSwitch.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            PeopleBedtimeFragment.Switch item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setEnabled(callbackArg_0);
            }
        }
    };
    // StateFields
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;
    public PeopleBedtimeItemSwitchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array: index 0 the root
        // RelativeLayout, 1 the switch, 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PeopleBedtimeItemSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.peopleBedtimeItemSwitchSwitch.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
                // every view and also reinstall the switch listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x1 from setItem, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setItem also reports through notifyPropertyChanged is accepted; any
        // other id returns false and leaves the binding untouched.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.bedtime.PeopleBedtimeFragment.Switch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanretro.rover.people.bedtime.PeopleBedtimeFragment.Switch Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the title and checked state but does
            // not reinstall the listener, which needs bit 0x2.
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
            // Taking and clearing the flags inside the lock means a setItem arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        PeopleBedtimeFragment.Switch item = mItem;
        // item.title
        int itemTitle = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.enabled
        boolean itemEnabled = false;
        // Mask 0x3 covers both a new item and a full invalidation; with a null item the title
        // stays 0 and the switch is set unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                // item != null
                itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemTitle = item.title;
                itemEnabled = item.isEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title is an int, so setText treats it as a string resource id.
            this.mboundView2.setText(itemTitle);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.peopleBedtimeItemSwitchSwitch, itemEnabled);
        }
        // Example: after construction the flags are 0x2, so the first pass sets the text, the
        // checked state and the listener; a later setItem leaves the flags at 0x1, so this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.peopleBedtimeItemSwitchSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, peopleBedtimeItemSwitchSwitchandroidCheckedAttrChanged);
        }
    }
}
