/*
 * Concrete binding for the security screen layout. A static table gives each of the eight
 * id-bearing views a fixed slot, and the library fills an array of nine slots, with the root at
 * slot zero. The constructor passes those slots to the abstract parent and then schedules a first
 * binding pass. Dirty flags are the only state that changes; they are read and cleared under the
 * instance lock, and no variables or observed fields take part.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers decide the array index each view lands in; for example rainbow_bar maps to 2,
    // so bindings[2] is later passed as the rainbowBar argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.security_score_view, 1);
    sViewsWithIds.put(R.id.rainbow_bar, 2);
    sViewsWithIds.put(R.id.linear_indicator, 3);
    sViewsWithIds.put(R.id.tabs, 4);
    sViewsWithIds.put(R.id.pager, 5);
    sViewsWithIds.put(R.id.security_expired_layout, 6);
    sViewsWithIds.put(R.id.security_expired_label, 7);
    sViewsWithIds.put(R.id.renew_button, 8);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to the single full-rebind bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSecurityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 is the root slot plus the eight mapped views; it must grow whenever a new id
    // is added to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSecurityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange never has work to
    // do.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.support.v4.view.ViewPager) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.lanretro.rover.view.SecurityScoreView) bindings[1]
        , (com.lanretro.rover.view.security.IconTextTabLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag, then setting the root tag, leaves the root marked as belonging to
    // this binding rather than carrying a layout tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Runs under the same lock as executeBindings and hasPendingBindings, so a flag written
        // here is not lost when another thread swaps the flags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variable id is recognized, so the result is false for every id.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and zeroed in one locked step; an invalidate that arrives after this
      // marks the binding dirty again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
