/*
 * Connects the unlock layout to an OnBoardingUnlockFragment: setFragment stores the fragment and
 * asks for a rebind, and executeBindings then points the next button's click listener and the
 * serial-number field's text-changed callback at that fragment's methods. Views are located once
 * through an eight-slot table in which slot 3 holds the included toolbar binding. mDirtyFlags,
 * guarded by this object's monitor, uses 0x1 for a toolbar change, 0x2 for a new fragment and 0x4
 * for a full invalidation. The toolbar's own rebinds run at the end of every pass.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentOnBoardingUnlockBindingImpl extends FragmentOnBoardingUnlockBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. Slots 1 and 2, the serial-number field and the next button, are absent
    // from the id table; mapBindings finds them by their binding tags, which the constructor
    // clears afterwards.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"onboarding_toolbar"},
            new int[] {3},
            new int[] {R.layout.onboarding_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_scroll_view, 4);
    sViewsWithIds.put(R.id.unlock_serial_number_title, 5);
    sViewsWithIds.put(R.id.where_serial_text, 6);
    sViewsWithIds.put(R.id.unlock_serial_number_layout, 7);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOnBoardingUnlockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentOnBoardingUnlockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slot 4 comes
    // first and slot 1 third. One local field, the toolbar, is observed.
    super(bindingComponent, root, 1
        , (android.widget.ScrollView) bindings[4]
        , (com.lanretro.rover.databinding.OnboardingToolbarBinding) bindings[3]
        , (com.lanretro.rover.view.CleanableEditText) bindings[1]
        , (android.support.design.widget.TextInputLayout) bindings[7]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Only these two views and the root carry tags from mapping, so only they are cleared.
    this.unlockSerialNumberLastDigits.setTag(null);
    this.unlockSerialNumberNext.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4, which executeBindings treats like a fragment change because
        // its mask 0x6 includes that bit.
        mDirtyFlags = 0x4L;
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the fragment variable is accepted. A value of another type throws ClassCastException at
    // the cast, and any other id returns false with nothing changed.
    if (com.lanretro.rover.BR.fragment == variableId) {
      setFragment((com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingUnlockFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingUnlockFragment fragment) {
    // Null is allowed here; on the next pass it installs null for both listeners.
    this.mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that the fragment property changed, then schedules the
    // rebind that installs the new listeners.
    notifyPropertyChanged(com.lanretro.rover.BR.fragment);
    super.requestRebind();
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
    // Only a whole-binding change of the toolbar sets 0x1. That bit alone does not reach the
    // listener block, since 0x1 & 0x6 is 0.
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
    // The fragment is read into a local after the flags are taken, so both lambdas capture the
    // same instance even if setFragment runs again during this pass.
    com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingUnlockFragment fragment = mFragment;

    // For example, after setFragment the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are
    // rebuilt. After only a toolbar change the flags are 0x1, 0x1 & 0x6 = 0, so the listeners stay
    // as they were.
    if ((dirtyFlags & 0x6L) != 0) {
      android.view.View.OnClickListener fragmentOnNextClicked = null;
      android.databinding.adapters.TextViewBindingAdapter.OnTextChanged fragmentOnTextChanged = null;
      // With no fragment both listeners stay null and are installed as null, replacing the
      // previous fragment's callbacks.
      if (fragment != null) {
        fragmentOnNextClicked = v -> fragment.onNextClicked(v);
        fragmentOnTextChanged = (s, start, before, count) -> fragment.onTextChanged(s, start, before, count);
      }
      this.unlockSerialNumberNext.setOnClickListener(fragmentOnNextClicked);
      // Only the on-text-changed slot is filled; the before-text-changed and after-text-changed
      // callbacks are passed as null.
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unlockSerialNumberLastDigits, null, fragmentOnTextChanged, null, null);
    }
    // Runs last and on every pass, whatever bits were set.
    executeBindingsOn(toolbar);
  }
}
