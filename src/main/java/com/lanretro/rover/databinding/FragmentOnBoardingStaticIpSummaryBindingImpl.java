/*
 * Concrete binding for the static IP summary layout. At construction it walks the inflated tree
 * once, puts the root, the views and the included toolbar binding into an eleven-slot array, and
 * hands them to the parent constructor. Rebinding follows a dirty-flag protocol shared by
 * invalidateAll, hasPendingBindings, onChangeToolbar and executeBindings, each guarded by this
 * object's monitor. The toolbar is treated as a child: invalidation, pending checks, the lifecycle
 * owner and binding execution are all passed down to it. The one variable it accepts, the
 * fragment, is stored without scheduling any view update.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment;

public class FragmentOnBoardingStaticIpSummaryBindingImpl extends FragmentOnBoardingStaticIpSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the linear layout holding the include, 2 the toolbar
        // binding, and 3 to 10 the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 holds one include, tagged onboarding_toolbar, whose binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"onboarding_toolbar"},
            new int[] {2},
            new int[] {R.layout.onboarding_toolbar});
        // Maps each view ID to the slot mapBindings fills; the private constructor casts these
        // same slots, so both must agree, e.g. R.id.dns_1 goes to slot 8, which becomes dns1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.done_button, 3);
        sViewsWithIds.put(R.id.ip_address, 4);
        sViewsWithIds.put(R.id.subnet_mask, 5);
        sViewsWithIds.put(R.id.gateway, 6);
        sViewsWithIds.put(R.id.dns_1_wrap, 7);
        sViewsWithIds.put(R.id.dns_1, 8);
        sViewsWithIds.put(R.id.dns_2_wrap, 9);
        sViewsWithIds.put(R.id.dns_2, 10);
    }
    // views
    @NonNull
    private final android.support.percent.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOnBoardingStaticIpSummaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is one more than the highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingStaticIpSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, the toolbar binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.lanretro.rover.databinding.OnboardingToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.support.percent.PercentRelativeLayout) bindings[0];
        // The two containers are not in the ID map and were located by tag; their tags are cleared
        // once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set every flag bit; this replaces that value with 0x4
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is distinct from bit 0x1, which onChangeToolbar sets; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x4L;
        }
        // Marks the toolbar as well, so its views are rebound together with these.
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
        // The toolbar is checked outside the lock; pending work there also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 46 is recognised; any other ID leaves state untouched and returns
        // false, telling the caller it was not applied.
        if (46 == variableId) {
            setFragment((OnBoardingStaticIPSetUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable OnBoardingStaticIPSetUpFragment Fragment) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed field; any other ID returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lanretro.rover.databinding.OnboardingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanretro.rover.databinding.OnboardingToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field ID 0 sets bit 0x1 and returns true, which signals that a rebind is needed;
            // other field IDs return false.
            case 0: {
                synchronized(this) {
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
        // Reads and clears the flags in one locked step, so a change flagged while the bindings
        // run is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
