/*
 * Carries the subscription header's three inputs onto its views through dirty bits: 0x1 for text,
 * 0x2 for expired, 0x4 for alert, and 0x8 for invalidate-all. Each setter stores its value, ORs in
 * its own bit under the lock, calls notifyPropertyChanged and requests a rebind. executeBindings
 * swaps out the flags and tests one mask per view write: 0x9 for the text, 0xa for the colour and
 * 0xc for the visibility. Each mask combines the write's own bit with 0x8, so invalidateAll
 * refreshes all three. mapBindings fills three slots: 0 is the LinearLayout root, 1 is the days
 * text and 2 is home_renew_now.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class HomeSubscriptionHeaderBindingImpl extends HomeSubscriptionHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only home_renew_now is looked up by id. Slots 0 and 1 are filled by mapBindings without an
    // entry here.
    sViewsWithIds.put(R.id.home_renew_now, 2);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeSubscriptionHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, the days text and the renew view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeSubscriptionHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor: slot 2 is homeRenewNow, slot 1 is
    // homeSubscriptionDays and slot 0 is subscriptionDetails.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.homeSubscriptionDays.setTag(null);
    this.subscriptionDetails.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside all three masks in executeBindings, so the next pass writes the text,
        // the colour and the visibility.
        mDirtyFlags = 0x8L;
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
    // The same ids are passed to notifyPropertyChanged by the matching setters. A null or
    // non-Boolean value for the two flag ids throws when it is unboxed or cast.
    if (15 == variableId) {
      setSubscriptionText((String) variable);
    }
    else if (18 == variableId) {
      setHasExpired((Boolean) variable);
    }
    else if (22 == variableId) {
      setShouldShowAlert((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubscriptionText(@Nullable String SubscriptionText) {
    this.mSubscriptionText = SubscriptionText;
    synchronized(this) {
      // ORs in its own bit rather than assigning, so bits already pending from other setters
      // survive.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  public void setHasExpired(boolean HasExpired) {
    this.mHasExpired = HasExpired;
    synchronized(this) {
      // Bit 0x2 belongs only to the background-colour step.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  public void setShouldShowAlert(boolean ShouldShowAlert) {
    this.mShouldShowAlert = ShouldShowAlert;
    synchronized(this) {
      // Bit 0x4 belongs only to the visibility step.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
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
      // Clearing under the lock means a setter that runs during the pass raises its bit again and
      // gets its own rebind.
      mDirtyFlags = 0;
    }
    // The fields are read outside the lock. A concurrent setter therefore shows up either now or
    // in the pass it triggered.
    String subscriptionText = mSubscriptionText;
    boolean hasExpired = mHasExpired;
    boolean shouldShowAlert = mShouldShowAlert;
    // 0x9 is text (0x1) or invalidate-all (0x8). For example, setHasExpired alone leaves flags
    // 0x2, and 0x2 & 0x9 is 0, so the text is not touched.
    if ((dirtyFlags & 0x9L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.homeSubscriptionDays, subscriptionText);
    }
    // 0xa is expired (0x2) or invalidate-all (0x8). After setHasExpired(true), 0x2 & 0xa is 2, so
    // the background becomes subscription_color_red.
    if ((dirtyFlags & 0xaL) != 0) {
      this.subscriptionDetails.setBackgroundColor(hasExpired ? getColorFromResource(subscriptionDetails, R.color.subscription_color_red) : getColorFromResource(subscriptionDetails, R.color.subscription_color_orange));
    }
    // 0xc is alert (0x4) or invalidate-all (0x8). When the flag is false the view is set to GONE,
    // so it takes no space in the layout.
    if ((dirtyFlags & 0xcL) != 0) {
      this.subscriptionDetails.setVisibility(shouldShowAlert ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
