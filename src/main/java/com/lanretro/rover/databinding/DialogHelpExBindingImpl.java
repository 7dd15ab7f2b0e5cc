/*
 * Fills the views of dialog_help_ex and keeps the dismiss and learn-more buttons' click listeners
 * in step with the current HelpDialogEx. The constructor maps the view tree into an eleven-slot
 * array, hands the slots to the base class and calls invalidateAll. setDialog and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock, then installs or removes the listeners. The two listener objects are created
 * once and then reused, with only their target dialog swapped on each rebind.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpDialogEx;

public class DialogHelpExBindingImpl extends DialogHelpExBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here because the
        // root and the two buttons are located through their binding tags instead, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.html_content, 6);
        sViewsWithIds.put(R.id.tv_left_title, 7);
        sViewsWithIds.put(R.id.tv_right_title, 8);
        sViewsWithIds.put(R.id.imv_right, 9);
        sViewsWithIds.put(R.id.imv_left, 10);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Created on the first rebind that has a non-null dialog and reused from then on, so the
     * dismiss button keeps one listener instance while its target changes.
     */
    private com.lanretro.rover.databinding.DialogHelpExBindingImpl.OnClickListenerImpl hideClickListener;
    private com.lanretro.rover.databinding.DialogHelpExBindingImpl.OnClickListenerImpl1 learnMoreClickListener;
    // bit 0: dialog changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HelpDialogEx value;
        /**
         * Returns null for a null dialog, so the caller can hand the result straight to
         * setOnClickListener and clear the handler; otherwise returns this same listener, now
         * retargeted.
         */
        public com.lanretro.rover.databinding.DialogHelpExBindingImpl.OnClickListenerImpl setValue(HelpDialogEx value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.hide(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HelpDialogEx value;
        public com.lanretro.rover.databinding.DialogHelpExBindingImpl.OnClickListenerImpl1 setValue(HelpDialogEx value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLearnMore(arg0);
        }
    }

    public DialogHelpExBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHelpExBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: content is slot
        // 5, dismissButton slot 1, htmlContent slot 6 and so on. Swapping two entries would either
        // throw ClassCastException or attach a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.lanretro.android.fonticon.FontIconButton) bindings[1]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.dismissButton.setTag(null);
        this.learnMoreButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings so the buttons are wired, or left without handlers,
        // even if setDialog is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, folding any pending dialog-only change into a full
                // rebind; 0x2 suffices because executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after every later change, until executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and is routed to setDialog; any other id changes nothing
        // and returns false. A value for id 28 that is not a HelpDialogEx throws
        // ClassCastException.
        if (28 == variableId) {
            setDialog((com.lanretro.rover.help.HelpDialogEx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lanretro.rover.help.HelpDialogEx Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0 marks a dialog change; observers of id 28 are then notified, and the rebind
            // request lets executeBindings pick up the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of zero passed to the
        // base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretro.rover.help.HelpDialogEx dialogJavaLangObjectNull = null;
        com.lanretro.rover.databinding.DialogHelpExBindingImpl.OnClickListenerImpl dialogHideAndroidViewViewOnClickListener = null;
        com.lanretro.rover.databinding.DialogHelpExBindingImpl.OnClickListenerImpl1 dialogOnLearnMoreAndroidViewViewOnClickListener = null;

        dialogJavaLangObjectNull = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog both listener locals stay null. For example, setDialog(null)
                // sets bit 0, 0x1 & 0x3 is nonzero, and both setOnClickListener calls below
                // receive null.
                if (dialogJavaLangObjectNull != null) {
                    // read dialog.hide(View)
                    dialogHideAndroidViewViewOnClickListener = (((hideClickListener == null) ? (hideClickListener = new com.lanretro.rover.databinding.DialogHelpExBindingImpl.OnClickListenerImpl()) : hideClickListener).setValue(dialogJavaLangObjectNull));
                    // read dialog.onLearnMore(View)
                    dialogOnLearnMoreAndroidViewViewOnClickListener = (((learnMoreClickListener == null) ? (learnMoreClickListener = new com.lanretro.rover.databinding.DialogHelpExBindingImpl.OnClickListenerImpl1()) : learnMoreClickListener).setValue(dialogJavaLangObjectNull));
                }
        }
        // Skipped only when neither bit is set, such as a second executeBindings with no change in
        // between.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dismissButton.setOnClickListener(dialogHideAndroidViewViewOnClickListener);
            this.learnMoreButton.setOnClickListener(dialogOnLearnMoreAndroidViewViewOnClickListener);
        }
    }
}
