/*
 * Concrete binding for the account-settings layout. It maps 22 view slots, hands the two included
 * section-title bindings to the parent, and keeps a three-bit dirty mask: 0x1 and 0x2 record
 * changes reported by the feedback and subscription title bindings, and 0x4 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both included bindings, so the titles refresh along with this layout. No variables
 * are bound, so executeBindings only clears the mask and runs the included bindings.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot count of 22 matches the array size passed to mapBindings. Slots 0 and 1 are the
    // root ScrollView and its LinearLayout, slots 2 and 3 are the includes, and slots 4 to 21 are
    // the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Both includes sit under slot 1, the inner LinearLayout. The first include fills slot 2 and
    // the second fills slot 3, and both use the same layout.
    sIncludes.setIncludes(1, 
            new String[] {"view_holder_section_title", "view_holder_section_title"},
            new int[] {2, 3},
            new int[] {R.layout.view_holder_section_title, R.layout.view_holder_section_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_image, 4);
    sViewsWithIds.put(R.id.empty_user_image, 5);
    sViewsWithIds.put(R.id.camera_button, 6);
    sViewsWithIds.put(R.id.edit_text_name, 7);
    sViewsWithIds.put(R.id.edit_text_email, 8);
    sViewsWithIds.put(R.id.checking_label, 9);
    sViewsWithIds.put(R.id.active_label, 10);
    sViewsWithIds.put(R.id.inactive_label, 11);
    sViewsWithIds.put(R.id.cancelled_label, 12);
    sViewsWithIds.put(R.id.subscription_remaining, 13);
    sViewsWithIds.put(R.id.unlimited_devices, 14);
    sViewsWithIds.put(R.id.subscription_expiry_layout, 15);
    sViewsWithIds.put(R.id.subscription_expiry_title, 16);
    sViewsWithIds.put(R.id.subscription_renew_now, 17);
    sViewsWithIds.put(R.id.installing_norton_security, 18);
    sViewsWithIds.put(R.id.have_another_subscription, 19);
    sViewsWithIds.put(R.id.send_feedback, 20);
    sViewsWithIds.put(R.id.sign_out_button, 21);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentAccountSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentAccountSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives one observed slot to each included binding, matching the two
    // cases in onFieldChange. The casts rely on the slot numbers above: bindings[3] becomes
    // feedbackTitle and bindings[2] becomes subscriptionTitle.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.Button) bindings[21]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Button) bindings[17]
        , (com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Comes last, so the included bindings already stored by the super constructor can be
    // invalidated too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit above the two include-change bits and stands for a full refresh.
        mDirtyFlags = 0x4L;
    }
    feedbackTitle.invalidateAll();
    subscriptionTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, so anything waiting for this binding to
    // settle also waits for the titles.
    if (feedbackTitle.hasPendingBindings()) {
        return true;
    }
    if (subscriptionTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to both included bindings so they observe with the same lifecycle
    // as this one.
    feedbackTitle.setLifecycleOwner(lifecycleOwner);
    subscriptionTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 belongs to the feedback title and 1 to the subscription title. Any other id
    // is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFeedbackTitle((com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) object, fieldId);
      case 1 :
        return onChangeSubscriptionTitle((com.lanretro.rover.databinding.ViewHolderSectionTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedbackTitle(com.lanretro.rover.databinding.ViewHolderSectionTitleBinding feedbackTitle, int fieldId) {
    // Only BR._all, which means the whole included binding changed, sets the dirty bit. Other
    // field ids return false, so no rebind is requested. For example, a feedback change followed
    // by a subscription change leaves the mask at 0x3.
    if (fieldId == com.lanretro.rover.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubscriptionTitle(com.lanretro.rover.databinding.ViewHolderSectionTitleBinding subscriptionTitle, int fieldId) {
    if (fieldId == com.lanretro.rover.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    // The included bindings are executed even when the snapshot is 0, so their own pending flags
    // are handled on every pass.
    executeBindingsOn(feedbackTitle);
    executeBindingsOn(subscriptionTitle);
  }
}
