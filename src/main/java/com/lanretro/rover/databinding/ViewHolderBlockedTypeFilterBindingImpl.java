/*
 * Keeps the four filter values in step with a LinearLayout root and three TextViews. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies observers with the same id that
 * setVariable routes, and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and updates only the views whose bit is set. A fifth bit, set by invalidateAll,
 * forces every view to refresh.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderBlockedTypeFilterBindingImpl extends ViewHolderBlockedTypeFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-to-index table, so the four views come from mapBindings
    // without any id lookup.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Bit layout: 0x1 head, 0x2 middle, 0x4 tail, 0x8 selected, and 0x10 full refresh. The field
   * starts with every bit set, and the constructor then replaces it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderBlockedTypeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root layout and slots 1 to 3 are the
    // three text views, which matches the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewHolderBlockedTypeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view has its tag cleared once it has been captured, so the markers used to locate it
    // are not left on the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so the initial field values reach the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the flags instead of ORing them, because 0x10 alone is enough: every mask in
      // executeBindings includes that bit.
      mDirtyFlags = 0x10L;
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
    // Unknown ids return false, so a caller can tell that this layout does not declare the
    // variable. Id 34 needs a non-null Boolean, because the value is unboxed for setIsSelected.
    if (51 == variableId) {
      setHeadTextValue((java.lang.String) variable);
    }
    else if (29 == variableId) {
      setMiddleTextValue((java.lang.String) variable);
    }
    else if (37 == variableId) {
      setTailTextValue((java.lang.String) variable);
    }
    else if (34 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadTextValue(@Nullable java.lang.String headTextValue) {
    this.mHeadTextValue = headTextValue;
    // Sets only the head bit, so the next pass refreshes mboundView1's text and no other view,
    // unless other bits are also set.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setMiddleTextValue(@Nullable java.lang.String middleTextValue) {
    this.mMiddleTextValue = middleTextValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setTailTextValue(@Nullable java.lang.String tailTextValue) {
    this.mTailTextValue = tailTextValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setter that runs during this pass sets a
    // fresh bit and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTextValue = mHeadTextValue;
    java.lang.String middleTextValue = mMiddleTextValue;
    java.lang.String tailTextValue = mTailTextValue;
    boolean isSelected = mIsSelected;
    // Example: after only setTailTextValue, dirtyFlags is 0x4. Both 0x4 & 0x11 and 0x4 & 0x12 are
    // 0, so only the tail check (0x4 & 0x14) passes. After invalidateAll the value is 0x10, which
    // matches all four masks.
    if ((dirtyFlags & 0x11L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headTextValue);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, middleTextValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tailTextValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The selected state goes to the root and to all three labels, so each view can draw its own
      // selected look.
      this.mboundView0.setSelected(isSelected);
      this.mboundView1.setSelected(isSelected);
      this.mboundView2.setSelected(isSelected);
      this.mboundView3.setSelected(isSelected);
    }
  }
}
