/*
 * Fills the views of dialog_help_signals and keeps the dismiss button's click listener pointed at
 * the current HelpDialogSignals. The constructor maps the view tree into a twenty-two-slot array,
 * hands the slots to the base class and calls invalidateAll. setDialog and invalidateAll mark bits
 * in mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits under
 * the lock. If the dialog is non-null, executeBindings attaches a reused listener that forwards
 * taps to it; if it is null, it removes the handler.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpDialogSignals;

public class DialogHelpSignalsBindingImpl extends DialogHelpSignalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 21 in the bindings array. Slot 0, the root scroll view, and
        // slot 1, the dismiss button, are missing because they are located through their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connection_details_title, 2);
        sViewsWithIds.put(R.id.signal_type, 3);
        sViewsWithIds.put(R.id.signal_meaning, 4);
        sViewsWithIds.put(R.id.signal_underline, 5);
        sViewsWithIds.put(R.id.signal_meaning_underline, 6);
        sViewsWithIds.put(R.id.signal_strong, 7);
        sViewsWithIds.put(R.id.signal_strong_title, 8);
        sViewsWithIds.put(R.id.signal_strong_text, 9);
        sViewsWithIds.put(R.id.signal_good, 10);
        sViewsWithIds.put(R.id.signal_good_title, 11);
        sViewsWithIds.put(R.id.signal_good_text, 12);
        sViewsWithIds.put(R.id.signal_poor, 13);
        sViewsWithIds.put(R.id.signal_poor_title, 14);
        sViewsWithIds.put(R.id.signal_poor_text, 15);
        sViewsWithIds.put(R.id.signal_no, 16);
        sViewsWithIds.put(R.id.signal_no_title, 17);
        sViewsWithIds.put(R.id.signal_no_text, 18);
        sViewsWithIds.put(R.id.signal_wired, 19);
        sViewsWithIds.put(R.id.signal_wired_title, 20);
        sViewsWithIds.put(R.id.signal_wired_text, 21);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Allocated on the first rebind with a non-null dialog and kept afterwards, so repeated
     * setDialog calls only retarget it and create no new objects.
     */
    private com.lanretro.rover.databinding.DialogHelpSignalsBindingImpl.OnClickListenerImpl hideClickListener;
    // bit 0: dialog changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HelpDialogSignals value;
        /**
         * Returns null when given null, which lets the result go straight to setOnClickListener to
         * clear the handler; otherwise returns this same listener with its new target.
         */
        public com.lanretro.rover.databinding.DialogHelpSignalsBindingImpl.OnClickListenerImpl setValue(HelpDialogSignals value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes each tap on the dismiss button to the dialog's hide method together with the
            // tapped view.
            value.hide(arg0);
        }
    }

    public DialogHelpSignalsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogHelpSignalsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, not slot order: slot 2 goes
        // first, then slot 1, then slot 10. A misordered entry would throw ClassCastException or
        // wire a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.lanretro.android.fonticon.FontIconButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.dismissButton.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings so the dismiss button is wired, or left without a
        // handler, before any setDialog call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0 with the full-rebind bit; executeBindings treats
                // both alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, and after every later change, until executeBindings
            // has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only variable this binding accepts and it goes to setDialog; other ids
        // return false with no effect. A value for id 28 that is not a HelpDialogSignals throws
        // ClassCastException.
        if (28 == variableId) {
            setDialog((com.lanretro.rover.help.HelpDialogSignals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lanretro.rover.help.HelpDialogSignals Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Setting bit 0 under the lock means a concurrent executeBindings either sees the
            // change now or leaves the bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, matching the local field count of zero given to the base
        // class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together ensures each change is handled by exactly one
        // executeBindings pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretro.rover.help.HelpDialogSignals dialogJavaLangObjectNull = null;
        com.lanretro.rover.databinding.DialogHelpSignalsBindingImpl.OnClickListenerImpl dialogHideAndroidViewViewOnClickListener = null;

        dialogJavaLangObjectNull = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog the local stays null. For example, setDialog(null) makes the
                // flags 0x1, 0x1 & 0x3 is nonzero, and the dismiss button's listener is set to
                // null.
                if (dialogJavaLangObjectNull != null) {
                    // read dialog.hide(View)
                    dialogHideAndroidViewViewOnClickListener = (((hideClickListener == null) ? (hideClickListener = new com.lanretro.rover.databinding.DialogHelpSignalsBindingImpl.OnClickListenerImpl()) : hideClickListener).setValue(dialogJavaLangObjectNull));
                }
        }
        // Runs whenever bit 0 or bit 1 was set, so both a new dialog and a full invalidation
        // re-apply the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dismissButton.setOnClickListener(dialogHideAndroidViewViewOnClickListener);
        }
    }
}
