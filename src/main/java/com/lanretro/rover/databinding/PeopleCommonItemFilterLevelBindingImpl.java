/*
 * Fills a filter-level row from a BaseFilterLevelItem. setItem sets bit 0x1 and invalidateAll sets
 * 0x2; on either bit, executeBindings writes the readable filter-level text into the second
 * subtitle and hides the first subtitle when the level is NONE. Nothing inside the item is
 * observed, so the row changes only when setItem or invalidateAll runs again.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class PeopleCommonItemFilterLevelBindingImpl extends PeopleCommonItemFilterLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title is located only by its id, in slot 3, so it has no expression and is never
        // written here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.people_common_item_filter_level_title, 3);
    }

    public PeopleCommonItemFilterLevelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container in 0, the two subtitles in 1 and 2, and the title in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PeopleCommonItemFilterLevelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.peopleCommonItemFilterLevelContainer.setTag(null);
        this.peopleCommonItemFilterLevelSubTitle1.setTag(null);
        this.peopleCommonItemFilterLevelSubTitle2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which the 0x3 mask in executeBindings covers, so the next pass
     * rewrites both subtitles.
     */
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

    /**
     * Only variable id 12 is accepted and goes to setItem; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.base.item.BaseFilterLevelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of property 12 and schedules a rebind instead of writing
     * views now.
     */
    @Override
    public void setItem(@Nullable com.lanretro.rover.people.base.item.BaseFilterLevelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setItem that arrives during the pass leaves
     * a bit that triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretro.rover.people.base.item.BaseFilterLevelItem Item = mItem;
        java.lang.String itemUserFriendlyFilterLevel = null;
        int itemFilterLevelNoneViewGONEViewVISIBLE = 0;
        com.lanretro.roverrouter.ParentalControl.ContentFilterLevel itemFilterLevel = null;
        boolean itemFilterLevelNone = false;

        if ((dirtyFlags & 0x3L) != 0) {



                        // The root view's context is passed because the readable filter-level text
                        // is built by the item from that context.
                        if (Item != null) {
                            // read item.getUserFriendlyFilterLevel(getRoot().getContext())
                            itemUserFriendlyFilterLevel = Item.getUserFriendlyFilterLevel(getRoot().getContext());
                            // read item.filterLevel
                            itemFilterLevel = Item.getFilterLevel();
                        }


                        // read item.filterLevel == ParentalControl.ContentFilterLevel.NONE
                        itemFilterLevelNone = (itemFilterLevel == com.lanretro.roverrouter.ParentalControl.ContentFilterLevel.NONE);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemFilterLevelNone) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.filterLevel == ParentalControl.ContentFilterLevel.NONE ? View.GONE : View.VISIBLE
                itemFilterLevelNoneViewGONEViewVISIBLE = ((itemFilterLevelNone) ? (View.GONE) : (View.VISIBLE));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together because they share the same two dirty bits.
            this.peopleCommonItemFilterLevelSubTitle1.setVisibility(itemFilterLevelNoneViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCommonItemFilterLevelSubTitle2, itemUserFriendlyFilterLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
