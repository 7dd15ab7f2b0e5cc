/*
 * Binds the empty-state header row of the people list: a root LinearLayout, a text view and a
 * Button whose clicks are passed to a HeaderEmptyHolder. Setting the holder through setHolder or
 * setVariable sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears those bits under the lock, then attaches or clears the
 * button's click listener. One OnClickListenerImpl is created on first use and then reused, and
 * only the holder it points to changes.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.R;

public class PeopleListItemHeaderEmptyBindingImpl extends PeopleListItemHeaderEmptyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view is the only view registered by id. Its index 2 matches the bindings slot
        // the constructor hands to the superclass, while slots 0 and 1 hold the root layout and
        // the button.
        sViewsWithIds.put(R.id.people_list_item_header_empty_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mHolderOnAddClickAndroidViewViewOnClickListener;

    public PeopleListItemHeaderEmptyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot each for the root layout, the button and
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PeopleListItemHeaderEmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings sets the button listener
        // even before any holder is given.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the same id that setHolder reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (42 == variableId) {
            setHolder((com.lanretro.rover.people.list.PeopleListFragment.HeaderEmptyHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.lanretro.rover.people.list.PeopleListFragment.HeaderEmptyHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
        // localize variables for thread safety
        com.lanretro.rover.people.list.PeopleListFragment.HeaderEmptyHolder holder = mHolder;
        android.view.View.OnClickListener holderOnAddClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a new holder (0x1) and a full invalidation (0x2). With a null
        // holder the listener stays null, so the button's earlier click handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (holder != null) {
                    // read holder::onAddClick
                    holderOnAddClickAndroidViewViewOnClickListener = (((mHolderOnAddClickAndroidViewViewOnClickListener == null) ? (mHolderOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderOnAddClickAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(holderOnAddClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lanretro.rover.people.list.PeopleListFragment.HeaderEmptyHolder value;
        public OnClickListenerImpl setValue(com.lanretro.rover.people.list.PeopleListFragment.HeaderEmptyHolder value) {
            this.value = value;
            // Returning null for a null holder gives the button no listener at all, rather than
            // one that would call into a missing holder.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder stored last. Because the binding keeps a
            // single instance, setting a new holder changes the target of every later click.
            this.value.onAddClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
