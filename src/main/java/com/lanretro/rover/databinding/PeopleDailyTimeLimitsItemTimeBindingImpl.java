/*
 * Keeps a time-limit row in step with a Time item and a TimeHolder. Item fields drive the button's
 * enabled state and label and the title and subtitle text, while the holder supplies the button's
 * click handler. Each setter ORs its own dirty bit (item 0x1, holder 0x2) and requests a rebind,
 * and invalidateAll sets 0x4 for a full refresh. executeBindings tests item and holder changes
 * separately, so changing one does not redo the other's view work.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PeopleDailyTimeLimitsItemTimeBindingImpl extends PeopleDailyTimeLimitsItemTimeBinding  {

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
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.lanretro.rover.databinding.PeopleDailyTimeLimitsItemTimeBindingImpl.OnClickListenerImpl onChangeTimeClickListener;

    public PeopleDailyTimeLimitsItemTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root layout, 1 button, 2 title, 3 subtitle. Note that the
        // subtitle (3) is passed before the title (2) in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PeopleDailyTimeLimitsItemTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.peopleDailyTimeLimitsItemTimeButton.setTag(null);
        this.peopleDailyTimeLimitsItemTimeSubTitle.setTag(null);
        this.peopleDailyTimeLimitsItemTimeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is included in both masks used by
                // executeBindings.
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
        // Id 12 is the item and 42 the holder; any other id returns false.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.Time) variable);
        }
        else if (42 == variableId) {
            setHolder((com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.TimeHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.Time Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the other pending bits, for example a holder change still waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setHolder(@Nullable com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.TimeHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Marks only the holder bit, so the next pass rebinds the click listener and leaves
            // the text alone.
            mDirtyFlags |= 0x2L;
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
            // Copy-and-clear under the lock lets changes made during the pass schedule a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemSelectedTimeString = null;
        int itemTitle = 0;
        boolean itemIsEnabled = false;
        int itemSubTitle = 0;

        com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.Time item = mItem;
        android.view.View.OnClickListener holderOnChangeTimeClickAndroidViewViewOnClickListener = null;
        com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.TimeHolder holder = mHolder;

        // 0x5 is item or full. Example: flags 0x2 from setHolder give 0x2 & 0x5 = 0, so item
        // fields are not read or applied.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves a null label, text resource 0 and disabled views.
                if (item != null) {
                    // read item.selectedTimeString
                    itemSelectedTimeString = item.getSelectedTimeString();
                    // read item.title
                    itemTitle = item.title;
                    // read item.isEnabled()
                    itemIsEnabled = item.isEnabled();
                    // read item.subTitle
                    itemSubTitle = item.subTitle;
                }
        }
        // 0x6 is holder or full. Example: flags 0x2 give 0x2 & 0x6 = 2, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                if (holder != null) {
                    // read holder::onChangeTimeClick
                    holderOnChangeTimeClickAndroidViewViewOnClickListener = (((onChangeTimeClickListener == null) ? (onChangeTimeClickListener = new com.lanretro.rover.databinding.PeopleDailyTimeLimitsItemTimeBindingImpl.OnClickListenerImpl()) : onChangeTimeClickListener).setValue(holder));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button and the title share the item's enabled state, so both grey out together.
            this.peopleDailyTimeLimitsItemTimeButton.setEnabled(itemIsEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleDailyTimeLimitsItemTimeButton, itemSelectedTimeString);
            this.peopleDailyTimeLimitsItemTimeSubTitle.setText(itemSubTitle);
            this.peopleDailyTimeLimitsItemTimeTitle.setEnabled(itemIsEnabled);
            this.peopleDailyTimeLimitsItemTimeTitle.setText(itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null holder the local stays null and the button loses its click listener.
            this.peopleDailyTimeLimitsItemTimeButton.setOnClickListener(holderOnChangeTimeClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holder that clicks are forwarded to; it is replaced on each rebind by setValue.
         */
        private com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.TimeHolder value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the holder.
            value.onChangeTimeClick(arg0);
        }
        public OnClickListenerImpl setValue(com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsFragment.TimeHolder value) {
            this.value = value;
            // Returns null for a null holder, so no listener is attached that would call into a
            // missing holder.
            return value == null ? null : this;
        }
    }
}
