/*
 * Concrete binding for the time row: it shows the item's title resource and its weekday and
 * weekend strings. The setter and setVariable store the item and mark it dirty; the view updates
 * wait until executeBindings runs. That method takes the flags under the lock, reads all three
 * values at once when the item or the full-refresh bit is dirty, and then writes all three views
 * together.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.BR;
import com.lanretro.rover.R;

/**
 * Binds a BaseTimeItem row: the title resource and the weekday and weekend lines.
 */
public class PeopleCommonItemTimeBindingImpl extends PeopleCommonItemTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PeopleCommonItemTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: 0 is the container (the root), 1 the title, 2 the weekday line and 3 the
        // weekend line, matching the parent constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PeopleCommonItemTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find each view now that the views are held in fields.
        this.peopleCommonItemTimeContainer.setTag(null);
        this.peopleCommonItemTimeTitle.setTag(null);
        this.peopleCommonItemTimeWeekdays.setTag(null);
        this.peopleCommonItemTimeWeekends.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit from the flag mapping below; it makes the first
                // executeBindings write all three views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only id accepted; it must hold a BaseTimeItem or null.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.base.item.BaseTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanretro.rover.people.base.item.BaseTimeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the item bit leaves a pending full refresh in place, so no update is lost
            // before the bind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the item is null: title 0 and both lines
        // null.
        int itemTitle = 0;
        java.lang.String itemWeekdays = null;
        java.lang.String itemWeekends = null;
        com.lanretro.rover.people.base.item.BaseTimeItem item = mItem;

        // Either dirty bit triggers the reads: 0x1 alone gives 0x1 & 0x3 = 1, and after
        // invalidateAll 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title, item.weekdays, item.weekends
                    itemTitle = item.title;
                    itemWeekdays = item.weekdays;
                    itemWeekends = item.weekends;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is a resource id, so the int overload of setText is used.
            this.peopleCommonItemTimeTitle.setText(itemTitle);
            // The string lines go through TextViewBindingAdapter.setText rather than
            // TextView.setText; it receives null when there is no item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCommonItemTimeWeekdays, itemWeekdays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCommonItemTimeWeekends, itemWeekends);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
