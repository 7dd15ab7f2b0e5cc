/*
 * Binds the picker row: it writes a channel name read from an ObservableField into
 * channelPickerValue and attaches a click listener to the row layout. Setters and field-change
 * callbacks set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes a copy of those bits, clears them and refreshes only the views whose bits are set.
 * The channel name is the one observed field, registered at local id 0.
 */
package com.lanretro.rover.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ViewHolderPickerBindingImpl extends ViewHolderPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the container, row and text view in slots 0 to 2 are all
        // located by mapBindings.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final RelativeLayout mChannelRow;

    public ViewHolderPickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderPickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field id 0 for the observed channel name.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2]);
        this.channelPickerValue.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mChannelRow = (android.widget.RelativeLayout) bindings[1];
        this.mChannelRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for invalidate-all and appears in both masks of executeBindings, so a
            // full pass refreshes both the text and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 36 are the same BR ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (48 == variableId) {
            setChannelName((ObservableField<String>) variable);
        }
        else if (36 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChannelName(@Nullable ObservableField<String> ChannelName) {
        // Stops observing the previously registered field and starts observing the new one, so
        // set() calls on a replaced field no longer trigger rebinds.
        updateRegistration(0, ChannelName);
        this.mChannelName = ChannelName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChannelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField reports on set(). Returning true
     * makes the base class request a rebind.
     */
    private boolean onChangeChannelName(ObservableField<String> ChannelName, int fieldId) {
        if (fieldId == 0) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and leads to another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelNameGet = null;
        // The fields are copied into locals once, so the whole pass uses one value of each.
        android.databinding.ObservableField<String> channelName = mChannelName;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 covers the channel name bit and the invalidate bit. A null field leaves
        // channelNameGet null, so the view is given no text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (channelName != null) {
                    // read channelName.get()
                    channelNameGet = channelName.get();
                }
        }
        // Example: after only setClickListener the flags are 0x2. Since 0x2 & 0x6 is non-zero the
        // listener is attached, while 0x2 & 0x5 is zero and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mChannelRow.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.channelPickerValue, channelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): channelName
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
