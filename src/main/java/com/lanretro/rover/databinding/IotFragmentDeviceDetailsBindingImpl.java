/*
 * Builds the device details binding and keeps its two included child bindings in step with it.
 * sIncludes tells mapBindings that the root (slot 0) holds the header and level layouts in slots 1
 * and 2. sViewsWithIds places vulnerability_list in slot 3. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on header and level, so
 * one call from a caller reaches the whole tree. This binding has no variables of its own and
 * binds no values; its executeBindings pass only runs the children.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class IotFragmentDeviceDetailsBindingImpl extends IotFragmentDeviceDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 matches the slot count given to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 is the root view containing the includes. The name, slot and layout arrays line up
    // by position: the header layout goes to slot 1 and the level layout to slot 2.
    sIncludes.setIncludes(0,
        new String[] {"iot_fragment_show_device_header", "iot_fragment_show_level"},
        new int[] {1, 2},
        new int[] {R.layout.iot_fragment_show_device_header, R.layout.iot_fragment_show_level});
    sViewsWithIds = new SparseIntArray();
    // Slot 3 follows the two include slots.
    sViewsWithIds.put(R.id.vulnerability_list, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * -1L has every bit set, so the binding is dirty before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public IotFragmentDeviceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IotFragmentDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constructor casts slots 1 and 2 to the child binding types, so mapBindings must have
    // stored bindings there, not views.
    super(bindingComponent, root, 2
        , (com.lanretro.rover.databinding.IotFragmentShowDeviceHeaderBinding) bindings[1]
        , (com.lanretro.rover.databinding.IotFragmentShowLevelBinding) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used here; the children keep their own flags.
      mDirtyFlags = 0x1L;
    }
    // The children are invalidated too, so a full refresh of this binding also redraws the
    // included layouts.
    header.invalidateAll();
    level.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if any child still has work, even when this binding's own flags are
    // clear.
    if (header.hasPendingBindings()) {
      return true;
    }
    if (level.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      // No variables are declared, so every id is refused.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets lifecycle-aware data in the included layouts update as well.
    header.setLifecycleOwner(lifecycleOwner);
    level.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings within this pass, header first and then
    // level.
    executeBindingsOn(header);
    executeBindingsOn(level);
  }
}
