/*
 * Concrete binding for the static IP settings layout. It maps ten slots and routes clicks on the
 * learn-more text and the save button to the bound fragment. Dirty bit 0x1 records a toolbar
 * change, 0x2 a new fragment and 0x4 a full invalidation. setFragment sets 0x2 and schedules a
 * rebind; executeBindings then rebuilds both click listeners when 0x2 or 0x4 is set, and runs the
 * toolbar's bindings on every pass. Invalidation, pending checks and the lifecycle owner also
 * reach the toolbar.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentOnBoardingStaticIpSettingsBindingImpl extends FragmentOnBoardingStaticIpSettingsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: root 0, the learn-more text 1, the save button 2, the toolbar include 3, and the
    // six id-mapped views 4 to 9. Slots 1 and 2 have no entry in the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"onboarding_toolbar"},
            new int[] {3},
            new int[] {R.layout.onboarding_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_message, 4);
    sViewsWithIds.put(R.id.input_ip_address, 5);
    sViewsWithIds.put(R.id.subnet_mask, 6);
    sViewsWithIds.put(R.id.gateway, 7);
    sViewsWithIds.put(R.id.dns_1, 8);
    sViewsWithIds.put(R.id.dns_2, 9);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOnBoardingStaticIpSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentOnBoardingStaticIpSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field count 1 reserves observed field 0 for the toolbar. The casts follow the parent's
    // parameter order, so dns1 comes from slot 8 first and the toolbar from slot 3 last.
    super(bindingComponent, root, 1
        , (com.lanretro.rover.view.IpInputLayout) bindings[8]
        , (com.lanretro.rover.view.IpInputLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (com.lanretro.rover.view.IpInputLayout) bindings[7]
        , (com.lanretro.rover.view.IpInputLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.lanretro.rover.view.IpInputLayout) bindings[6]
        , (com.lanretro.rover.databinding.OnboardingToolbarBinding) bindings[3]
        );
    // The two views with click bindings have their layout tags cleared once they are mapped.
    this.staticIpLearnMore.setTag(null);
    this.staticIpSettingsSaveButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; it is included in the 0x6 mask in executeBindings, so an
        // invalidation rebuilds the listeners.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the toolbar too, so both refresh in one pass.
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
    // Pending work in the toolbar alone makes this binding report pending.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fragment is accepted; a value of the wrong type throws ClassCastException on the
    // cast, and any other id returns false without changing state.
    if (com.lanretro.rover.BR.fragment == variableId) {
      setFragment((com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the fragment, sets bit 0x2, notifies observers of BR.fragment and requests a rebind;
   * the listeners on the views change only when that rebind runs executeBindings.
   */
  public void setFragment(@Nullable com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.lanretro.rover.BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Shares this binding's lifecycle owner with the toolbar.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.lanretro.rover.databinding.OnboardingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.lanretro.rover.databinding.OnboardingToolbarBinding toolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
    // class request a rebind.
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
    // Reads the field once, so both listeners in this pass capture the same fragment even if
    // setFragment runs during the pass.
    com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment fragment = mFragment;

    // Mask 0x6 combines the fragment bit 0x2 and the full-refresh bit 0x4. After the constructor's
    // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listeners are built. A
    // toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      android.view.View.OnClickListener fragmentOnLearnMoreClicked = null;
      android.view.View.OnClickListener fragmentOnSaveClicked = null;
      // With a null fragment both listeners stay null, and setting them removes any click handlers
      // set earlier.
      if (fragment != null) {
        fragmentOnLearnMoreClicked = v -> fragment.onLearnMoreClicked();
        // The save handler is given the clicked view; the learn-more handler takes no argument.
        fragmentOnSaveClicked = v -> fragment.onSaveStaticIpSettingsClicked(v);
      }
      this.staticIpLearnMore.setOnClickListener(fragmentOnLearnMoreClicked);
      this.staticIpSettingsSaveButton.setOnClickListener(fragmentOnSaveClicked);
    }
    // Runs the toolbar's bindings on every pass, whichever bits were set.
    executeBindingsOn(toolbar);
  }
}
