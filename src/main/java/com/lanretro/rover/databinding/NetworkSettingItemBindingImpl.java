/*
 * Binds the network setting item layout, which nests an included section-title binding. It keeps a
 * click handler for the main button. The static tables put the include's binding in slot 2 and the
 * id-bearing views in slots 3 to 10, and the constructor casts those slots into the base fields.
 * Two dirty bits drive updates. Bit 0x1 is set by setClickHandler, or by setVariable with id 21,
 * and bit 0x2 by invalidateAll. executeBindings applies the listener when either bit is set and
 * then runs the nested binding. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the nested binding.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class NetworkSettingItemBindingImpl extends NetworkSettingItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots. The root at index 0 contains one include, tagged view_holder_section_title,
    // whose binding is stored in slot 2 rather than a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"view_holder_section_title"},
        new int[] {2},
        new int[] {R.layout.view_holder_section_title});
    // Slots 3 to 10 are filled by id; slot 1, the main button, is not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.network_stats_view, 3);
    sViewsWithIds.put(R.id.network_stats_image, 4);
    sViewsWithIds.put(R.id.network_device_icon, 5);
    sViewsWithIds.put(R.id.network_stats_title, 6);
    sViewsWithIds.put(R.id.network_stats_sub_title, 7);
    sViewsWithIds.put(R.id.network_device_name, 8);
    sViewsWithIds.put(R.id.network_remaining_time, 9);
    sViewsWithIds.put(R.id.bottom_divider, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public NetworkSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private NetworkSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is the nested section-title binding, passed last; bindings[1] is the Button.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.Button) bindings[1]
        , (com.lanretro.android.fonticon.FontIconTextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The button's tag is cleared after mapping, like the root's.
    this.mainButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of adding to them, which drops a pending 0x1 bit.
      // executeBindings still re-applies the listener because it tests both bits.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so its views refresh in the same pass.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included layout counts as pending here even when this binding's own
    // flags are zero.
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 21 is the same id that setClickHandler passes to notifyPropertyChanged. A value that is not
    // an OnClickListener throws ClassCastException at the cast, and any other id returns false.
    if (21 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
    // Null is stored like any other value. The button only sees the new listener once
    // executeBindings runs, and at that point a null clears it.
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding tied to the same lifecycle owner as this one.
    title.setLifecycleOwner(lifecycleOwner);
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
    android.view.View.OnClickListener clickHandler = mClickHandler;
    // 0x3 covers the handler bit and the full-refresh bit. For example, after invalidateAll the
    // flags are 0x2, and 0x2 & 0x3 is 2, so the current handler, possibly null, is set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mainButton.setOnClickListener(clickHandler);
    }
    // Runs the nested binding's pending updates after this binding's own, in the same pass.
    executeBindingsOn(title);
  }
}
