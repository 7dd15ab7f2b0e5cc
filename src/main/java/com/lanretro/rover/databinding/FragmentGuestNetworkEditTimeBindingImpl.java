/*
 * Concrete binding for the guest-network time layout. It has no variables, so each pass only
 * drives the included section-title binding. Construction maps seven slots: root 0, included title
 * 1, day 2, hour 3, minute 4, unlimited text 5 and list 6. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to sectionTitle, so the child's state is seen through this
 * binding.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentGuestNetworkEditTimeBindingImpl extends FragmentGuestNetworkEditTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings. The include under the root goes to
        // slot 1 and is built from view_holder_section_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_holder_section_title"}, new int[] {1}, new int[] {R.layout.view_holder_section_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_value, 2);
        sViewsWithIds.put(R.id.hour_value, 3);
        sViewsWithIds.put(R.id.min_value, 4);
        sViewsWithIds.put(R.id.unlimited_text, 5);
        sViewsWithIds.put(R.id.time_selection, 6);
    }
    // bit 0x1 means rebind everything.
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGuestNetworkEditTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentGuestNetworkEditTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, but onFieldChange ignores it. The casts pick slots in
        // the superclass's argument order, which is why slot 6 precedes slot 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) bindings[1]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is this class's rebind-all bit, since it has no variable bits.
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before requestRebind, so the coming pass rebinds the section
        // title too.
        sectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the section title makes this binding report pending as well.
        if (sectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The section title gets the same lifecycle owner, so both bindings follow the same
        // lifecycle.
        sectionTitle.setLifecycleOwner(lifecycleOwner);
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
            // Clearing the mask ends this binding's pending state; the value is not consulted
            // afterward.
            mDirtyFlags = 0;
        }
        // This executes the section title's pending bindings inside this pass.
        executeBindingsOn(sectionTitle);
    }
}
