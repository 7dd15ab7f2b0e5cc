/*
 * Concrete binding for the port forwarding edit layout, which includes two section title bindings.
 * Construction runs mapBindings over an eight-slot array. This fills the plain views by id,
 * creates the nested header bindings at slots 3 and 6, and passes them all to the abstract parent.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each cover this binding
 * and both headers, so the headers are refreshed whenever this binding is.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentPortForwardingEditBindingImpl extends FragmentPortForwardingEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include tags sit inside the view in slot 1, the inner LinearLayout. Their bindings
        // go to slots 3 and 6, and both are built from R.layout.view_holder_section_title.
        sIncludes.setIncludes(1, new String[] {"view_holder_section_title", "view_holder_section_title"}, new int[] {3, 6}, new int[] {R.layout.view_holder_section_title, R.layout.view_holder_section_title});
        // Slots 2, 4, 5 and 7 hold the views with ids. Together with slots 0, 1, 3 and 6 they make
        // up the eight passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.port_forward_edit_name, 2);
        sViewsWithIds.put(R.id.port_forward_edit_external_port, 4);
        sViewsWithIds.put(R.id.port_forward_edit_internal_port, 5);
        sViewsWithIds.put(R.id.port_forward_edit_list_view, 7);
    }
    // bit 0x1 means rebind everything.
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPortForwardingEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPortForwardingEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, which sizes the base class's store of observed fields.
        // onFieldChange below returns false for every change.
        super(bindingComponent, root, 2
            , (com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) bindings[3]
            , (com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ListView) bindings[7]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings read on the inner layout and on the root ScrollView.
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates both headers too, so their own flags are set before the rebind is requested.
        headerPort.invalidateAll();
        headerProtocol.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear. Pending work in either header also
        // counts as pending.
        if (headerPort.hasPendingBindings()) {
            return true;
        }
        if (headerProtocol.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both headers get the same lifecycle owner as this binding.
        headerPort.setLifecycleOwner(lifecycleOwner);
        headerProtocol.setLifecycleOwner(lifecycleOwner);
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
        // Runs the pending bindings of each header after this binding's flags are cleared.
        // executeBindingsOn skips a header that has nothing pending.
        executeBindingsOn(headerPort);
        executeBindingsOn(headerProtocol);
    }
}
