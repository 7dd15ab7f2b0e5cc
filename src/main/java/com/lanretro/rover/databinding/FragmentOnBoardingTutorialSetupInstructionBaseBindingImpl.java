/*
 * Binds the views of the tutorial setup-instruction layout to typed fields and keeps the included
 * dark toolbar binding in step with this one. The constructor puts every tagged or id'd view into
 * an eleven-slot array, passes the slots to the superclass in its parameter order, and then marks
 * everything dirty. Dirty state is a bit mask guarded by this object's lock: bit 0x1 means the
 * toolbar changed and bit 0x2 means a full refresh. Each rebind clears the mask and then runs the
 * toolbar's own pending bindings.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public class FragmentOnBoardingTutorialSetupInstructionBaseBindingImpl extends FragmentOnBoardingTutorialSetupInstructionBaseBinding {
    
    
    
    
    /**
     * Slot 0, the root, includes onboarding_toolbar_dark, and its binding goes to slot 1; the size
     * 11 must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"onboarding_toolbar_dark"},
                new int[]{1},
                new int[]{R.layout.onboarding_toolbar_dark});
        // Maps each view id to its slot; slots 2 to 10 follow the root in slot 0 and the toolbar
        // in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_bottom, 2);
        sViewsWithIds.put(R.id.image_top, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle_layout, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.subtitle_with_font, 7);
        sViewsWithIds.put(R.id.onboarding_img_layout, 8);
        sViewsWithIds.put(R.id.onboarding_image, 9);
        sViewsWithIds.put(R.id.onboarding_next, 10);
    }
    
    /**
     * All bits start set, so the binding counts as pending before its first rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOnBoardingTutorialSetupInstructionBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingTutorialSetupInstructionBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives id 0 to the toolbar; arguments follow the superclass
        // order, so the image in bindings[9] comes third and the next button in bindings[10] comes
        // fifth.
        super(bindingComponent, root, 1
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (Button) bindings[10]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (FontIconTextView) bindings[7]
            , (TextView) bindings[4]
            , (OnboardingToolbarDarkBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending toolbar bit is replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; the toolbar is checked outside the lock, so its
            // pending work counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((OnboardingToolbarDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(OnboardingToolbarDarkBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets the toolbar bit and returns true so a rebind is
                        // scheduled; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the mask in one locked step, so a change flagged during the rebind
            // stays pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
