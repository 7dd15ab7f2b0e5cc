/*
 * Connects the home network grid layout's twenty identified views and its root to the typed fields
 * declared by the base class, with no bound expressions. A static table maps each view id to a
 * slot, and the constructor has mapBindings fill a 21-slot array from it. Slots 1 to 20 go to the
 * base constructor and slot 0 is kept as the root RelativeLayout. The dirty flags are kept as
 * usual, but executeBindings only clears them, so views keep whatever state the layout or callers
 * give them.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderHomeNetworkGridBindingImpl extends ViewHolderHomeNetworkGridBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must stay unique and below the count of 21 passed to mapBindings, because the
    // constructor reads each view back from its slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_top, 1);
    sViewsWithIds.put(R.id.divider_start, 2);
    sViewsWithIds.put(R.id.divider_end, 3);
    sViewsWithIds.put(R.id.home_grid_button, 4);
    sViewsWithIds.put(R.id.home_grid_icon, 5);
    sViewsWithIds.put(R.id.alert_icon, 6);
    sViewsWithIds.put(R.id.home_grid_title, 7);
    sViewsWithIds.put(R.id.home_grid_normal_wrap, 8);
    sViewsWithIds.put(R.id.home_grid_download_icon, 9);
    sViewsWithIds.put(R.id.home_grid_value, 10);
    sViewsWithIds.put(R.id.home_grid_upload_icon, 11);
    sViewsWithIds.put(R.id.home_grid_detail_wrap, 12);
    sViewsWithIds.put(R.id.devices_wrap, 13);
    sViewsWithIds.put(R.id.home_grid_guest_device_count, 14);
    sViewsWithIds.put(R.id.remaining_time_wrap, 15);
    sViewsWithIds.put(R.id.home_grid_guest_time_remaining, 16);
    sViewsWithIds.put(R.id.guest_network_unlimited, 17);
    sViewsWithIds.put(R.id.speed_text_loading_wrapper, 18);
    sViewsWithIds.put(R.id.home_grid_load_layout, 19);
    sViewsWithIds.put(R.id.home_grid_units, 20);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewHolderHomeNetworkGridBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the root in slot 0 plus the twenty ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ViewHolderHomeNetworkGridBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor's parameters, not slot order. For example, slot
    // 6 (alert_icon) comes first because alertIcon is the first parameter.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variable id is accepted, so every call returns false and nothing is stored.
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
    // Reading and clearing the flags under the lock ends the pending state that hasPendingBindings
    // reports. The snapshot is not used further because nothing is bound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
