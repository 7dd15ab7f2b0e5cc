/*
 * Wires the fragment_guest_network view tree into its handles and drives five included
 * sub-bindings. It has no variables of its own, so every pass only forwards work to those
 * children. mapBindings fills 13 slots from sIncludes, which names the included layouts under
 * slots 1 and 2, and from sViewsWithIds, which holds the five views found by id. The dirty mask
 * keeps one bit per observed child (0x1 remaining time, 0x2 preview, 0x4 allow-join, 0x8 enable
 * switch) plus 0x10 for invalidate-all. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each visit the same five children in the same order.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentGuestNetworkBindingImpl extends FragmentGuestNetworkBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 slots, matching mapBindings; inside slot 1, the enable switch and the guest warning
    // section take slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"view_holder_guest_network_enable", "view_holder_section_warning_guest"},
            new int[] {3, 4},
            new int[] {R.layout.view_holder_guest_network_enable, R.layout.view_holder_section_warning_guest});
    // Inside slot 2, which is mainContentView, the preview, time-remaining and allow-join layouts
    // take slots 5, 6 and 7.
    sIncludes.setIncludes(2, 
            new String[] {"layout_network_preview", "component_time_remaining", "view_holder_guest_network_allow_join"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_network_preview, R.layout.component_time_remaining, R.layout.view_holder_guest_network_allow_join});
    sViewsWithIds = new SparseIntArray();
    // Views found only by id take slots 8 to 12 and carry no bound values.
    sViewsWithIds.put(R.id.setup_guest_network_view, 8);
    sViewsWithIds.put(R.id.btn_guest_access_create, 9);
    sViewsWithIds.put(R.id.detail_wrap, 10);
    sViewsWithIds.put(R.id.share_guest_network_button, 11);
    sViewsWithIds.put(R.id.disabled_layout, 12);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Binding for the warning section in slot 4. It is linked as a child and refreshed with the
   * others, but it has no observed local field.
   */
  @Nullable
  private final com.lanretro.rover.databinding.ViewHolderSectionWarningGuestBinding mboundView11;

  public FragmentGuestNetworkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentGuestNetworkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed local fields, ids 0 to 3 in onFieldChange. The slot indexes below must line up
    // with sIncludes and sViewsWithIds.
    super(bindingComponent, root, 4
        , (com.lanretro.rover.databinding.ViewHolderGuestNetworkAllowJoinBinding) bindings[7]
        , (android.widget.Button) bindings[9]
        , (android.widget.ScrollView) bindings[10]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (com.lanretro.rover.databinding.LayoutNetworkPreviewBinding) bindings[5]
        , (com.lanretro.rover.databinding.ComponentTimeRemainingBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.Button) bindings[11]
        , (com.lanretro.rover.databinding.ViewHolderGuestNetworkEnableBinding) bindings[3]
        );
    this.mainContentView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.lanretro.rover.databinding.ViewHolderSectionWarningGuestBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 replaces any other bits. The pass never tests the mask, so the value only has to be
        // nonzero.
        mDirtyFlags = 0x10L;
    }
    // Each child is invalidated too, so each one redoes its own bindings on the next pass.
    switchView.invalidateAll();
    mboundView11.invalidateAll();
    networkPreviewLayout.invalidateAll();
    remainingView.invalidateAll();
    blockGuestNotification.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this mask or any child reports pending; the checks stop at the first true.
    if (switchView.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (networkPreviewLayout.hasPendingBindings()) {
        return true;
    }
    if (remainingView.hasPendingBindings()) {
        return true;
    }
    if (blockGuestNotification.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Returns true for any id and stores nothing.
          return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    switchView.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    networkPreviewLayout.setLifecycleOwner(lifecycleOwner);
    remainingView.setLifecycleOwner(lifecycleOwner);
    blockGuestNotification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are 0 remaining time, 1 preview, 2 allow-join and 3 enable switch. When
    // fieldId is 0, each handler sets the bit 1 << id, so id 2 sets 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeRemainingView((com.lanretro.rover.databinding.ComponentTimeRemainingBinding) object, fieldId);
      case 1 :
        return onChangeNetworkPreviewLayout((com.lanretro.rover.databinding.LayoutNetworkPreviewBinding) object, fieldId);
      case 2 :
        return onChangeBlockGuestNotification((com.lanretro.rover.databinding.ViewHolderGuestNetworkAllowJoinBinding) object, fieldId);
      case 3 :
        return onChangeSwitchView((com.lanretro.rover.databinding.ViewHolderGuestNetworkEnableBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRemainingView(com.lanretro.rover.databinding.ComponentTimeRemainingBinding RemainingView, int fieldId) {
    // Any other fieldId is ignored and returns false, leaving the mask unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNetworkPreviewLayout(com.lanretro.rover.databinding.LayoutNetworkPreviewBinding NetworkPreviewLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBlockGuestNotification(com.lanretro.rover.databinding.ViewHolderGuestNetworkAllowJoinBinding BlockGuestNotification, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSwitchView(com.lanretro.rover.databinding.ViewHolderGuestNetworkEnableBinding SwitchView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      // The mask is cleared but never tested, and each child applies its own pending changes.
      mDirtyFlags = 0;
    }
    executeBindingsOn(switchView);
    executeBindingsOn(mboundView11);
    executeBindingsOn(networkPreviewLayout);
    executeBindingsOn(remainingView);
    executeBindingsOn(blockGuestNotification);
  }
}
