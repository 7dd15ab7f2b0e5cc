/*
 * Maps an inflated activity_people tree onto its binding and keeps the contained toolbar binding
 * in step. mapBindings fills three slots: the root LinearLayout at 0, the toolbar binding at 1
 * from the include table, and people_container at 2 from the id table. The dirty bits record
 * whether a full invalidation or a toolbar change is pending. executeBindings clears them under
 * the lock and then runs the toolbar's own bindings.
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
 * Binds the people activity: the toolbar include is rebound with this binding, the container is
 * found by id.
 */
public class ActivityPeopleBindingImpl extends ActivityPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. setIncludes(0, ...) puts one include, named toolbar and built from
        // R.layout.toolbar, under the root and binds it into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // people_container takes slot 2, after the include.
        sViewsWithIds.put(R.id.people_container, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPeopleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root, the toolbar include and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (com.lanretro.rover.databinding.ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is declared at the end of the class, but its all-ones initializer
                // still runs before this constructor body. The 0x2 set here is therefore not
                // overwritten.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so any observers it holds follow this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained toolbar binding. Any other id returns false and leaves
        // the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lanretro.rover.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanretro.rover.databinding.ToolbarBinding toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true. A single field id
        // returns false, so it alone does not mark this binding dirty.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run inside this pass, because its rebind requests are
        // routed to this binding.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
