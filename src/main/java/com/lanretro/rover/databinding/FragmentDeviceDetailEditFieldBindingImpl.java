/*
 * Concrete binding for fragment_device_detail_edit_field that maps a LinearLayout root, a
 * FontIconTextView and the EditText text_field. The only value it binds is deviceIcon, which
 * controls both the text and the visibility of the FontIconTextView. setDeviceIcon sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings refreshes the icon view when either bit is
 * present.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentDeviceDetailEditFieldBindingImpl extends FragmentDeviceDetailEditFieldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The EditText is in slot 2; slot 1 goes to the FontIconTextView, which mapBindings locates by
    // tag because it has no id entry.
    sViewsWithIds.put(R.id.text_field, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.lanretro.android.fonticon.FontIconTextView mboundView1;
  private long mDirtyFlags = -1L;

  public FragmentDeviceDetailEditFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root, icon view and text field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceDetailEditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lanretro.android.fonticon.FontIconTextView) bindings[1];
    // Clears the tag mapBindings used to locate this view, once the reference is held.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the invalidate-all bit here, because 0x1 is taken by deviceIcon. The mask 0x3
      // in executeBindings covers both bits.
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
    // Id 40 is the only variable this binding accepts, and the same id is passed to
    // notifyPropertyChanged. For any other id the method leaves state untouched and returns false.
    if (40 == variableId) {
      setDeviceIcon((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceIcon(@Nullable java.lang.String deviceIcon) {
    // The value is stored before the dirty bit is set, so a rebind that sees the bit also sees the
    // new value.
    this.mDeviceIcon = deviceIcon;
    synchronized(this) {
      // OR keeps an invalidate-all bit that is already pending: after construction the flags are
      // 0x2, and this makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that property 40 changed, before the rebind is
    // requested.
    notifyPropertyChanged(40);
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
      mDirtyFlags = 0;
    }
    // Reads the field after the flags are taken, so a value set just before the flags were swapped
    // is still used.
    java.lang.String deviceIcon = mDeviceIcon;
    // The mask catches both causes. For example, flags 0x1 after setDeviceIcon or 0x2 after
    // invalidateAll both give a nonzero result, while 0 skips the update.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceIcon);
      // An empty or null icon hides the view with GONE, so it takes no space; "x" shows it.
      this.mboundView1.setVisibility(android.text.TextUtils.isEmpty(deviceIcon) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }
}
