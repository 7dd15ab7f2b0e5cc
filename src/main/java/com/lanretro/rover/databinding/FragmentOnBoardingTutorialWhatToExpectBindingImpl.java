/*
 * Binds the what-to-expect layout's views to typed fields and forwards refresh work to the
 * included toolbar binding. The constructor maps the tree into a five-slot array, hands the slots
 * to the superclass, and then invalidates everything. A lock-guarded bit mask tracks what is
 * dirty: 0x1 for a toolbar change and 0x2 for a full refresh. Each rebind clears that mask and
 * runs the toolbar's pending bindings.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.rover.R;

public class FragmentOnBoardingTutorialWhatToExpectBindingImpl extends FragmentOnBoardingTutorialWhatToExpectBinding {
    
    
    
    
    /**
     * The root in slot 0 includes onboarding_toolbar, whose binding becomes slot 1; 5 is the total
     * slot count passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"onboarding_toolbar"},
                new int[]{1},
                new int[]{R.layout.onboarding_toolbar});
        // Slots 2 to 4 hold the guideline, the title and the primary button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_bottom, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
    }
    
    /**
     * All bits start set, so hasPendingBindings is true until the first rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOnBoardingTutorialWhatToExpectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingTutorialWhatToExpectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order: the button in bindings[4]
        // comes before the title in bindings[3].
        super(bindingComponent, root, 1
            , (Guideline) bindings[2]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (OnboardingToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2 and clears any other bit, then marks the
                // toolbar dirty too before scheduling a rebind.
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
        // The toolbar's pending work counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no bound variables, so the value is dropped and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((OnboardingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(OnboardingToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a toolbar change; returning true lets the caller
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask inside the lock keeps a change that arrives mid-rebind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
