/*
 * Keeps the switch in the device IoT insight row in step with a boolean. setIotInsightEnabled
 * stores the value, sets dirty bit 0x1 and asks for a rebind, and executeBindings later copies the
 * value onto the switch. invalidateAll uses bit 0x2 to force the same copy whatever changed, and
 * the constructor calls it so the first pass binds the switch. mDirtyFlags is the state shared
 * between the setters and executeBindings, and every read or write of it is done under
 * synchronized(this).
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderDeviceIotInsightBindingImpl extends ViewHolderDeviceIotInsightBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title and the info button are listed. Slot 1, the switch, has no id entry, so
    // mapBindings fills it another way, and the constructor clears its tag.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.info_button, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Starting at -1L sets every bit, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderDeviceIotInsightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewHolderDeviceIotInsightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lanretro.android.fonticon.FontIconButton) bindings[3]
        , (android.support.v7.widget.SwitchCompat) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switcher.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces any pending bits, because 0x2 on its own already
      // makes executeBindings apply the value.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 6 is the only one accepted. The object must be a non-null Boolean because it is
    // cast and then unboxed.
    if (6 == variableId) {
      setIotInsightEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIotInsightEnabled(boolean iotInsightEnabled) {
    this.mIotInsightEnabled = iotInsightEnabled;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock, so a setter that runs during binding sets a
      // fresh bit and causes another pass.
      mDirtyFlags = 0;
    }
    boolean iotInsightEnabled = mIotInsightEnabled;
    // Mask 0x3 covers both bits. After setIotInsightEnabled(true) the flags are 0x1, and after
    // invalidateAll they are 0x2; either way the switch is set from the stored value.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switcher, iotInsightEnabled);
    }
  }
}
