/*
 * Binds a HelpDialog to the help dialog's two buttons. setDialog stores it and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings, when either bit is set, wires the dismiss button to
 * the dialog's hide and the learn-more button to its onLearnMore through two reusable listener
 * objects. No observables are registered, so only setDialog or invalidateAll lead to a rebind.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpDialog;

public class DialogHelpBindingImpl extends DialogHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, scroll view, content and HTML view are found by id at indices 3 to 6; the buttons
        // at 1 and 2 and the root at 0 are not in this table.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.html_content, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // OnClickListener
    private OnClickListenerImpl mDialogHideAndroidViewViewOnClickListener;
    /**
     * Both listeners are created on first need and kept; later rebinds only point them at the
     * current dialog.
     */
    private OnClickListenerImpl1 mDialogOnLearnMoreAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public DialogHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, matching onFieldChange's constant false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (com.lanretro.android.fonticon.FontIconButton) bindings[1]
                , (android.webkit.WebView) bindings[6]
                , (android.widget.Button) bindings[2]
                , (android.widget.ScrollView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.dismissButton.setTag(null);
        this.learnMoreButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the same id setDialog passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (28 == variableId) {
            setDialog((com.lanretro.rover.help.HelpDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lanretro.rover.help.HelpDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.lanretro.rover.help.HelpDialog dialog = null;
        android.view.View.OnClickListener dialogOnLearnMoreAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl dialogHideAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogHideAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl1 dialogOnLearnMoreAndroidViewViewOnClickListener = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The dialog field is read inside the lock together with the flags, so it matches the
            // bits just taken.
            dialog = mDialog;
        }

        // For example setDialog sets 0x1, and 0x1 & 0x3 = 0x1 enters this block; a fresh binding
        // with no dialog has 0x2 and enters too, but the null check leaves both listeners null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (dialog != null) {


                    if (mDialogHideAndroidViewViewOnClickListener == null) {
                        mDialogHideAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself only for a non-null dialog and null
                    // otherwise.
                    dialogHideAndroidViewViewOnClickListener = mDialogHideAndroidViewViewOnClickListener.setValue(dialog);
                    dialogHideAndroidViewViewOnClickListener1 = dialogHideAndroidViewViewOnClickListener;


                    if (mDialogOnLearnMoreAndroidViewViewOnClickListener == null) {
                        mDialogOnLearnMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    dialogOnLearnMoreAndroidViewViewOnClickListener = mDialogOnLearnMoreAndroidViewViewOnClickListener.setValue(dialog);
                    dialogOnLearnMoreAndroidViewViewOnClickListener1 = dialogOnLearnMoreAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the dialog is null, replacing listeners set for an earlier dialog
            // with null.
            this.dismissButton.setOnClickListener(dialogHideAndroidViewViewOnClickListener1);
            this.learnMoreButton.setOnClickListener(dialogOnLearnMoreAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HelpDialog value;
        /**
         * Called on each rebind with a new dialog, which redirects clicks without creating a new
         * listener.
         */
        public OnClickListenerImpl setValue(HelpDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is on a button, since executeBindings only
            // attaches it after setValue with a non-null dialog.
            this.value.hide(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HelpDialog value;
        public OnClickListenerImpl1 setValue(HelpDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onLearnMore.
            this.value.onLearnMore(arg0);
        }
    }
}
