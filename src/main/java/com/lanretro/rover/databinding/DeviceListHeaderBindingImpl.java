/*
 * Keeps the pause toggle in step with the item's isGlobalPaused ObservableBoolean. setItem or a
 * change of that boolean sets bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2; executeBindings
 * then re-registers slot 0 on the item's current boolean and writes both the checked state and the
 * background. The two spinner views are only found, never written.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class DeviceListHeaderBindingImpl extends DeviceListHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pause button has no entry here, yet it reaches slot 1 without an id mapping; its tag is
    // cleared in the constructor.
    sViewsWithIds.put(R.id.device_list_item_header_network_filter_spinner_layout, 2);
    sViewsWithIds.put(R.id.device_list_item_header_network_filter_spinner, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DeviceListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeviceListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observer slot, index 0, which holds isGlobalPaused.
    super(bindingComponent, root, 1
        , (android.support.v7.widget.AppCompatSpinner) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ToggleButton) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.deviceListItemHeaderPauseButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 12 is the one setItem announces, so only it is accepted; any other id returns false.
    if (12 == variableId) {
      setItem((com.lanretro.rover.device.main.HeaderViewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.lanretro.rover.device.main.HeaderViewItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 on slot 0, the isGlobalPaused registration, dirties the item bit; anything
    // else returns false, which tells the base class no rebind is needed.
    if (localFieldId == 0 && fieldId == 0) {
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
    com.lanretro.rover.device.main.HeaderViewItem item = mItem;
    android.databinding.ObservableBoolean _obs0 = null;
    // Mask 0x3 covers both bits: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the toggle is
    // rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        _obs0 = item.isGlobalPaused;
      }
      // A null item leaves _obs0 null, which drops the listener on slot 0 and makes paused false
      // below.
      updateRegistration(0, _obs0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      final boolean paused = _obs0 != null && _obs0.get();
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deviceListItemHeaderPauseButton, paused);
      // Paused shows the play drawable and not paused shows the pause drawable.
      this.deviceListItemHeaderPauseButton.setBackgroundResource(paused ? R.drawable.play : R.drawable.pause);
    }
  }
}
