/*
 * Concrete binding for fragment_home. Its only bound content is the included subscription header.
 * Four slots are mapped: root 0, header binding 1, refresh layout 2 and recycler 3. Dirty bit 0x2
 * means rebind all, and bit 0x1 is set when a whole-object change arrives for local field slot 0,
 * the header. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the header.
 * executeBindings clears the mask and runs the header's pending bindings.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.BR;
import com.lanretro.rover.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include under the root goes to slot 1 and is built from home_subscription_header, so
    // slot 1 holds a nested binding.
    sIncludes.setIncludes(0, 
            new String[] {"home_subscription_header"},
            new int[] {1},
            new int[] {R.layout.home_subscription_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    // The refresh layout takes slot 2 and the recycler slot 3, which gives the count of 4 used by
    // mapBindings.
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved; slot 0 is the one onFieldChange maps to the subscription
    // header.
    super(bindingComponent, root, 1
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
        , (com.lanretro.rover.databinding.HomeSubscriptionHeaderBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces pending bits with the rebind-all bit 0x2.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated first, so the pass triggered next rebinds it as well.
    subscriptionContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header also counts as pending for this binding.
    if (subscriptionContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The layout has no variables, so this returns false for every id.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    subscriptionContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is handled, and changes reported for any other slot return false.
    switch (localFieldId) {
      case 0 :
        return onChangeSubscriptionContainer((com.lanretro.rover.databinding.HomeSubscriptionHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubscriptionContainer(com.lanretro.rover.databinding.HomeSubscriptionHeaderBinding subscriptionContainer, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1 and returns true. A change to a single
    // property returns false and leaves this binding clean.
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
    // This runs the subscription header's pending bindings inside this pass.
    executeBindingsOn(subscriptionContainer);
  }
}
