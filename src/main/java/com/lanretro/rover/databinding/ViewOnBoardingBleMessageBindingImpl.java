/*
 * Connects the BLE onboarding screen layout to its abstract binding, including an embedded toolbar
 * layout that has its own binding. mapBindings fills fourteen slots: the root ConstraintLayout,
 * the included toolbar binding in slot 1, and twelve id-mapped views in slots 2 to 13, which the
 * private constructor casts into the parent's fields. Invalidation, pending checks, the lifecycle
 * owner and binding passes are each forwarded to the toolbar binding, and a whole-object change
 * reported by the toolbar marks this binding dirty.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ViewOnBoardingBleMessageBindingImpl extends ViewOnBoardingBleMessageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Registers the include inside the root view (index 0): it is tagged onboarding_toolbar, takes
    // slot 1, and is inflated from R.layout.onboarding_toolbar.
    sIncludes.setIncludes(0, 
            new String[] {"onboarding_toolbar"},
            new int[] {1},
            new int[] {R.layout.onboarding_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 2);
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.line_divider_thirty_percent, 4);
    sViewsWithIds.put(R.id.button_bottom, 5);
    sViewsWithIds.put(R.id.core_container, 6);
    sViewsWithIds.put(R.id.core_image, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.subtitle, 9);
    sViewsWithIds.put(R.id.ble_status, 10);
    sViewsWithIds.put(R.id.button_container, 11);
    sViewsWithIds.put(R.id.next_button, 12);
    sViewsWithIds.put(R.id.progress_container, 13);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ViewOnBoardingBleMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ViewOnBoardingBleMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed field, index 0, which onFieldChange treats as the toolbar.
    // Arguments follow the parent's order; for example, bindings[5], the button_bottom id, is cast
    // to Guideline and passed second.
    super(bindingComponent, root, 1
        , (com.lanretro.rover.onboarding.view.BLEStatusLayout) bindings[10]
        , (android.support.constraint.Guideline) bindings[5]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.lanretro.rover.onboarding.view.NortonCoreView) bindings[7]
        , (android.support.constraint.Guideline) bindings[3]
        , (android.support.constraint.Guideline) bindings[2]
        , (android.support.constraint.Guideline) bindings[4]
        , (android.widget.Button) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.lanretro.rover.databinding.OnboardingToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Marks the toolbar dirty as well, so the next executeBindingsOn(toolbar) redoes its bindings
    // too.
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
    // This layout declares no variables, so the result is always false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.lanretro.rover.databinding.OnboardingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.lanretro.rover.databinding.OnboardingToolbarBinding toolbar, int fieldId) {
    // Only a whole-object change (BR._all) of the toolbar sets bit 0x1 and returns true; a
    // single-property change returns false and leaves the flags alone.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs any pending toolbar bindings as part of this pass; after the flags are cleared, this
    // binding has no expressions of its own to apply.
    executeBindingsOn(toolbar);
  }
}
