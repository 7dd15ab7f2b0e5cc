/*
 * Keeps the group row's views in step with its two variables: the handler becomes the row
 * container's click listener, and item.isPaused sets the checked state of the pause toggle.
 * Setters and change callbacks only mark bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears the bits and touches only the views whose inputs changed. The
 * ObservableBoolean in item.isPaused is watched as local field 0, so toggling it re-runs the
 * binding without setItem being called again.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.android.fonticon.FontIconToggleButton;
import com.lanretro.rover.R;
import com.lanretro.rover.people.list.PeopleListFragment;

public class PeopleListItemGroupBindingImpl extends PeopleListItemGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views with ids are listed; slots 0 and 1 hold the container and the pause
        // toggle, which mapBindings finds without an id entry, and 5 slots cover 0 to 4.
        sViewsWithIds.put(R.id.people_list_item_group_picture, 2);
        sViewsWithIds.put(R.id.people_list_item_group_name, 3);
        sViewsWithIds.put(R.id.people_list_item_group_description, 4);
    }

    public PeopleListItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PeopleListItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (FontIconToggleButton) bindings[1]
            , (FontIconTextView) bindings[2]
            );
        this.peopleListItemGroupContainer.setTag(null);
        // The two views the bindings write to have their tags cleared after being captured.
        this.peopleListItemGroupPause.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; both masks in executeBindings include it, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables by id learns that this layout
        // does not use them.
        switch(variableId) {
            // binding variable id of "item"
            case 12 :
                setItem((PeopleListFragment.Group) variable);
                break;
            // binding variable id of "handler"
            case 1 :
                setHandler((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PeopleListFragment.Group Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in mask 0xb, so the next pass re-reads isPaused and moves the listener to the
            // new item's observable.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own item property, under the same id 12 that
        // setVariable matches.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so setting the handler alone re-applies the click listener
            // and leaves the toggle alone: 0x4 & 0xb = 0 while 0x4 & 0xc = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...)
                // in executeBindings.
                return onChangeItemIsPaused((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsPaused(ObservableBoolean ItemIsPaused, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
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
        PeopleListFragment.Group item = mItem;
        boolean itemIsPaused = false;
        View.OnClickListener handler = mHandler;
        ObservableBoolean itemIsPaused1 = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.isPaused
                    itemIsPaused1 = item.isPaused;
                }
                // Points the field-0 listener at the current item's observable; a null item or
                // null isPaused passes null, which drops the old registration, so the previous
                // item's flag no longer triggers rebinds.
                updateRegistration(0, itemIsPaused1);

                // A null item or null isPaused leaves itemIsPaused false, so the toggle shows
                // unchecked.
                if (itemIsPaused1 != null) {
                    // read item.isPaused.get()
                    itemIsPaused = itemIsPaused1.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null handler is passed through, which removes the container's click listener.
            this.peopleListItemGroupContainer.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.peopleListItemGroupPause, itemIsPaused);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isPaused
        flag 1 (0x2L): item
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
