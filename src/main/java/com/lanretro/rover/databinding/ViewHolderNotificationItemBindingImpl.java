/*
 * Locates the notification item's views for the abstract binding and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects, but applies no values on rebind. The constructor runs
 * mapBindings over a 13-slot array, passes the slots to the superclass, resets the root's tag and
 * calls invalidateAll. invalidateAll sets the 0x1 flag, which the first executeBindings clears
 * again.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderNotificationItemBindingImpl extends ViewHolderNotificationItemBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 12 come from view ids; slot 0 is the root RelativeLayout, which is found without an
   * id entry.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.notification_icon_wrapper, 1);
    sViewsWithIds.put(R.id.icon_primary, 2);
    sViewsWithIds.put(R.id.icon_secondary, 3);
    sViewsWithIds.put(R.id.icon_small, 4);
    sViewsWithIds.put(R.id.user_image, 5);
    sViewsWithIds.put(R.id.corner_icon, 6);
    sViewsWithIds.put(R.id.notification_body, 7);
    sViewsWithIds.put(R.id.notification_date, 8);
    sViewsWithIds.put(R.id.notification_button_row, 9);
    sViewsWithIds.put(R.id.notification_button1, 10);
    sViewsWithIds.put(R.id.notification_button2, 11);
    sViewsWithIds.put(R.id.notification_chevron, 12);
  }
  /**
   * Starts with all bits set; the constructor replaces it with 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderNotificationItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ViewHolderNotificationItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (com.lanretro.android.fonticon.FontIconTextView) bindings[2]
        , (com.lanretro.android.fonticon.FontIconTextView) bindings[3]
        , (com.lanretro.android.fonticon.FontIconTextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (com.lanretro.android.fonticon.FontIconTextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        );
    // Only the root's tag is reset; the other views were found by id.
    this.notificationBase.setTag(null);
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
      // Returns true for any id and stores nothing, because this class has no variable fields.
      boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a rebind does here. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
