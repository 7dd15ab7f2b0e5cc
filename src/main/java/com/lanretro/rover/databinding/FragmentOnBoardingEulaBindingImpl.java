/*
 * Concrete binding for the EULA layout. It has no variables, so each pass only runs the included
 * toolbar's bindings. mapBindings fills a six-slot array, with the root in slot 0, the toolbar in
 * slot 1 and the four id-mapped views in slots 2 to 5. The private constructor casts these slots
 * into the base-class fields. In mDirtyFlags, 0x1 marks a whole-toolbar change and 0x2 a full
 * invalidation, and executeBindings clears both without acting on them.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentOnBoardingEulaBindingImpl extends FragmentOnBoardingEulaBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots, with the root in slot 0 including the toolbar layout into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"onboarding_toolbar"},
            new int[] {1},
            new int[] {R.layout.onboarding_toolbar});
    // The slots follow the layout order: license agreement 2, the two privacy-policy views 3 and
    // 4, and the agree button 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.eula_license_agreement, 2);
    sViewsWithIds.put(R.id.eula_privacy_policy, 3);
    sViewsWithIds.put(R.id.ookla_privacy_policy, 4);
    sViewsWithIds.put(R.id.agree_and_launch_button, 5);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOnBoardingEulaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentOnBoardingEulaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, so slot 5 (the button) comes
    // first, then slots 2, 3 and 4, then the toolbar.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.lanretro.rover.databinding.OnboardingToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, because it uses the toolbar field set by the super constructor.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, separate from the 0x1 toolbar bit.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too so that it also rebinds fully in the next pass.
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is refused, because this layout declares none.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar observes under the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The toolbar is observed slot 0; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.lanretro.rover.databinding.OnboardingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.lanretro.rover.databinding.OnboardingToolbarBinding toolbar, int fieldId) {
    // Only BR._all, a whole-object change, sets 0x1; other field ids return false.
    if (fieldId == com.lanretro.rover.BR._all) {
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
      // The flags are swapped to zero under the lock, so bits set at the same time are kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The toolbar's pending bindings run on every pass.
    executeBindingsOn(toolbar);
  }
}
