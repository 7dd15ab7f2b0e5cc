/*
 * Keeps a title view and two buttons in step with a TwoButtonsDialog variable. setDialog (or
 * setVariable with id 28) stores the dialog, sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2 to force a full pass. executeBindings takes and clears the dirty mask
 * under the object's lock. It then reads the three resource ids from the dialog, points two lazily
 * created listener objects at it, and applies all of them to the views. The listener objects are
 * kept in fields and reused across passes, and only their target dialog is swapped.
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
 * Binds a TwoButtonsDialog: title and button labels from its resource ids, the buttons call its
 * onNegativeClick and onPositiveClick.
 */
public class FragmentDialogTwoButtonsBindingImpl extends FragmentDialogTwoButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is given slot 2 of the bindings array, and the constructor hands it to the
        // superclass as a FrameLayout. Slots 0, 1, 3 and 4 hold the root, the title and the two
        // buttons, which have no ids in this table.
        sViewsWithIds.put(R.id.dialog_two_buttons_container, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    // listeners
    private OnClickListenerImpl mDialogOnNegativeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogOnPositiveClickAndroidViewViewOnClickListener;

    public FragmentDialogTwoButtonsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each of indices 0 to 4 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogTwoButtonsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping drops the marker the mapping used to place this view in
        // the array; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass after construction runs with the rebind-all bit set, so the views are
        // initialised even before any dialog is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so earlier pending bits are replaced. Bit 0x2 alone
                // still passes the 0x3 test in executeBindings, so nothing is skipped.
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
        // Only id 28 is accepted. Any other id returns false, telling the caller that the variable
        // is not part of this layout.
        if (28 == variableId) {
            setDialog((com.lanretro.rover.people.base.TwoButtonsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lanretro.rover.people.base.TwoButtonsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR keeps a pending rebind-all bit. For example, 0x2 becomes 0x3, and both still lead
            // to a full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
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
            // The mask is copied and cleared under the lock. A setDialog that arrives during the
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dialogTitleRes = 0;
        int dialogNegativeButtonRes = 0;
        int dialogPositiveButtonRes = 0;
        android.view.View.OnClickListener dialogOnNegativeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogOnPositiveClickAndroidViewViewOnClickListener = null;
        com.lanretro.rover.people.base.TwoButtonsDialog dialog = mDialog;

        // Mask 0x3 covers the dialog bit and the rebind-all bit, so either one causes the dialog
        // to be read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null dialog leaves the texts alone and clears the button listeners.
                if (dialog != null) {
                    // read dialog.titleRes, dialog.negativeButtonRes, dialog.positiveButtonRes
                    dialogTitleRes = dialog.getTitleRes();
                    dialogNegativeButtonRes = dialog.getNegativeButtonRes();
                    dialogPositiveButtonRes = dialog.getPositiveButtonRes();
                    // read dialog::onNegativeClick, dialog::onPositiveClick
                    dialogOnNegativeClickAndroidViewViewOnClickListener = (((mDialogOnNegativeClickAndroidViewViewOnClickListener == null) ? (mDialogOnNegativeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnNegativeClickAndroidViewViewOnClickListener).setValue(dialog));
                    dialogOnPositiveClickAndroidViewViewOnClickListener = (((mDialogOnPositiveClickAndroidViewViewOnClickListener == null) ? (mDialogOnPositiveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnPositiveClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            if (dialog != null) {
                // The ints are passed to the resource-id overload of setText. When the dialog is
                // null this block is skipped, so the old texts stay.
                this.mboundView1.setText(dialogTitleRes);
                this.mboundView3.setText(dialogNegativeButtonRes);
                this.mboundView4.setText(dialogPositiveButtonRes);
            }
            // These calls run even for a null dialog, in which case both listeners are null and
            // the buttons lose their click handlers.
            this.mboundView3.setOnClickListener(dialogOnNegativeClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(dialogOnPositiveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the dialog that clicks are forwarded to; setValue replaces it on every binding
         * pass.
         */
        private com.lanretro.rover.people.base.TwoButtonsDialog value;
        public OnClickListenerImpl setValue(com.lanretro.rover.people.base.TwoButtonsDialog value) {
            this.value = value;
            // Returning null for a null dialog makes the binding install no listener, instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight to the dialog's negative handler.
            this.value.onNegativeClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl, but forwards clicks to onPositiveClick and is held in its
     * own field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lanretro.rover.people.base.TwoButtonsDialog value;
        public OnClickListenerImpl1 setValue(com.lanretro.rover.people.base.TwoButtonsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPositiveClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
