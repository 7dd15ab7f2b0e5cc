/*
 * Concrete binding for the IP input layout. The static table gives each of the nine child ids a
 * slot, and mapBindings fills a ten-slot array with the root LinearLayout at index 0. The private
 * constructor then reorders those slots into the base constructor's alphabetical parameters. A
 * dirty flag is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reads
 * it. The flag is the only state this class keeps besides the root.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class LayoutIpInputBindingImpl extends LayoutIpInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's order: title, then each field followed by its dot, with the error
    // message last. For example, dot1 sits in slot 3 but is the first argument passed to the base
    // constructor.
    sViewsWithIds.put(R.id.ip_input_title, 1);
    sViewsWithIds.put(R.id.first_field, 2);
    sViewsWithIds.put(R.id.dot1, 3);
    sViewsWithIds.put(R.id.second_field, 4);
    sViewsWithIds.put(R.id.dot2, 5);
    sViewsWithIds.put(R.id.third_field, 6);
    sViewsWithIds.put(R.id.dot3, 7);
    sViewsWithIds.put(R.id.fourth_field, 8);
    sViewsWithIds.put(R.id.small_error_message, 9);
  }
  /**
   * Equal to -1L, which means every bit is set. It holds until the constructor calls
   * invalidateAll, which sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutIpInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutIpInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index here must agree with the table above. For example, bindings[8] is fourth_field
    // and goes fifth, into fourthField, while bindings[1], the title, goes sixth.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatTextView) bindings[3]
        , (android.support.v7.widget.AppCompatTextView) bindings[5]
        , (android.support.v7.widget.AppCompatTextView) bindings[7]
        , (android.support.v7.widget.AppCompatEditText) bindings[2]
        , (android.support.v7.widget.AppCompatEditText) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.support.v7.widget.AppCompatEditText) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.support.v7.widget.AppCompatEditText) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view returns it.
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
    // Accepts no variable: the result is always false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Moves the flags to zero under the lock and applies nothing, so hasPendingBindings becomes
    // false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
