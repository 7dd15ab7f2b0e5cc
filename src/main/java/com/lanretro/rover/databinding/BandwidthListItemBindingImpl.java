/*
 * Binds the bandwidth_list_item layout, which has no variables or observed fields; it only locates
 * views and tracks whether a rebind is pending. The public constructor lets mapBindings fill an
 * eight-slot array, with the root LinearLayout at slot 0 and the seven views with ids at slots 1
 * to 7. The private constructor hands those slots to the abstract base in field order. Flag 0x1
 * marks pending work, and executeBindings clears it without setting anything on the views.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class BandwidthListItemBindingImpl extends BandwidthListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes read in the private constructor; for example,
    // user_image maps to slot 4, which becomes the userImage argument.
    sViewsWithIds.put(R.id.device_icon, 1);
    sViewsWithIds.put(R.id.user_image_wrap, 2);
    sViewsWithIds.put(R.id.user_image_placeholder, 3);
    sViewsWithIds.put(R.id.user_image, 4);
    sViewsWithIds.put(R.id.device_name, 5);
    sViewsWithIds.put(R.id.usage_progress, 6);
    sViewsWithIds.put(R.id.usage_text, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public BandwidthListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: one for the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BandwidthListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lanretro.android.fonticon.FontIconTextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapBindings has located it, and setRootTag then marks the
    // root with this binding.
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      variableSet = false;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
