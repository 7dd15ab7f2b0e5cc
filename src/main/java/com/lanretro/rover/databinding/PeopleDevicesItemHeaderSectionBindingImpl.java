/*
 * Concrete binding for the devices section header of the person screen: it binds the title from a
 * HeaderSection item and the overflow button's click to a HeaderSectionHolder. The two variables
 * have separate dirty bits: item is 0x1 and holder is 0x2, and 0x4 is the full refresh.
 * executeBindings masks the flags so that changing one variable updates only its own view. The
 * listener object is created once and reused, with its target replaced on each bind.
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
 * Binds the devices section header of the person screen: the title from the item, the overflow
 * button calls holder.onOverflowBtnClick.
 */
public class PeopleDevicesItemHeaderSectionBindingImpl extends PeopleDevicesItemHeaderSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // listeners
    private OnClickListenerImpl mHolderOnOverflowBtnClickAndroidViewViewOnClickListener;

    public PeopleDevicesItemHeaderSectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: 0 is the root RelativeLayout, 1 the title TextView and 2 the overflow
        // ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PeopleDevicesItemHeaderSectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 2) is passed before the title (slot 1), the order the parent
        // constructor takes them in.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peopleDevicesItemHeaderSectionTitle.setTag(null);
        this.peopleDevicesItemHeaderSectionOverflowBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit; it falls under both masks, so the first pass
                // writes the title and the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setItem and id 42 to setHolder; any other id returns false.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.person.PeoplePersonFragment.HeaderSection) variable);
        }
        else if (42 == variableId) {
            setHolder((com.lanretro.rover.people.person.PeoplePersonFragment.HeaderSectionHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanretro.rover.people.person.PeoplePersonFragment.HeaderSection Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit, so the next bind rewrites the title and leaves the listener
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHolder(@Nullable com.lanretro.rover.people.person.PeoplePersonFragment.HeaderSectionHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Sets only the holder bit: 0x2 & 0x5 = 0 skips the title, while 0x2 & 0x6 = 2 rebinds
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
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
        int itemTitle = 0;
        com.lanretro.rover.people.person.PeoplePersonFragment.HeaderSection item = mItem;
        com.lanretro.rover.people.person.PeoplePersonFragment.HeaderSectionHolder holder = mHolder;
        // Stays null when the holder is null, which clears the button's click listener below.
        android.view.View.OnClickListener holderOnOverflowBtnClickAndroidViewViewOnClickListener = null;

        // 0x5L is item or full refresh; for example flags 0x1 give 0x1 & 0x5 = 1, so the title is
        // read.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        // 0x6L is holder or full refresh; the cached listener is created on first use and reused,
        // with only its target replaced.
        if ((dirtyFlags & 0x6L) != 0) {
                if (holder != null) {
                    // read holder::onOverflowBtnClick
                    holderOnOverflowBtnClickAndroidViewViewOnClickListener = (((mHolderOnOverflowBtnClickAndroidViewViewOnClickListener == null) ? (mHolderOnOverflowBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderOnOverflowBtnClickAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Setting null removes any earlier listener, so a cleared holder stops taking clicks.
            this.peopleDevicesItemHeaderSectionOverflowBtn.setOnClickListener(holderOnOverflowBtnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // item.title is a resource id, so the int overload of setText is used.
            this.peopleDevicesItemHeaderSectionTitle.setText(itemTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder that clicks are forwarded to; it is replaced on each bind that sees a holder
         * change.
         */
        private com.lanretro.rover.people.person.PeoplePersonFragment.HeaderSectionHolder value;
        public OnClickListenerImpl setValue(com.lanretro.rover.people.person.PeoplePersonFragment.HeaderSectionHolder value) {
            this.value = value;
            // Returns null for a null holder, so a listener with no target is never attached to
            // the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder; value is non-null here because setValue
            // returns this only for a non-null holder.
            this.value.onOverflowBtnClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
}
