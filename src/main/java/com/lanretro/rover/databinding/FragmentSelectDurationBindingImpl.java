/*
 * Concrete binding for the duration selection layout. Besides five views found by id, it declares
 * two included layouts under the root, whose child bindings the library creates during mapping.
 * Each lifecycle call is passed on to both children. invalidateAll marks everything dirty,
 * hasPendingBindings asks the children as well as itself, and executeBindings runs their pending
 * work in the same pass. Its own dirty flags are guarded by the instance lock.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentSelectDurationBindingImpl extends FragmentSelectDurationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The includes are registered for slot 0, the root layout, and are given slots 1 and 2, so
    // bindings[1] holds the device row binding and bindings[2] the section title binding rather
    // than raw views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"device_list_item_device", "view_holder_section_title"},
        new int[] {1, 2},
        new int[] {R.layout.device_list_item_device, R.layout.view_holder_section_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.remaining_time_title, 3);
    sViewsWithIds.put(R.id.remaining_duration_title, 4);
    sViewsWithIds.put(R.id.selection_view, 5);
    sViewsWithIds.put(R.id.addition_text, 6);
    sViewsWithIds.put(R.id.change_warning, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentSelectDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the root, the two included bindings and the five id views numbered 3 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSelectDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives a local field count of 2, while onFieldChange below never reports a
    // change.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.lanretro.rover.databinding.DeviceListItemDeviceBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) bindings[2]
        , (android.widget.ListView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Marking the children dirty too makes a full invalidation redraw the included layouts;
    // otherwise they would keep stale values.
    deviceListItemView.invalidateAll();
    selectionTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending if its own flags are set or either child has pending work,
    // checked in that order.
    if (deviceListItemView.hasPendingBindings()) {
      return true;
    }
    if (selectionTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner passes to both children so that anything observed inside the included layouts
    // follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    deviceListItemView.setLifecycleOwner(lifecycleOwner);
    selectionTitle.setLifecycleOwner(lifecycleOwner);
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
    // Flushes each child right away in this pass, after this binding's own flags are cleared.
    executeBindingsOn(deviceListItemView);
    executeBindingsOn(selectionTitle);
  }
}
