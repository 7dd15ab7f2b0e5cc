/*
 * Turns four variables into the look of the subscription banner: the text goes into
 * navSubscriptionDays, the expiry flags choose the background colour of subscriptionDetails, and
 * the alert flag chooses its visibility. Each setter stores its value, sets its own dirty bit,
 * notifies observers of its property id and requests a rebind. executeBindings later reads and
 * clears the bits under a lock and updates only the views whose inputs changed. Bit 0x10 stands
 * for a full refresh and is part of every mask used.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.rover.R;

public class NavHeaderSubscriptionBindingImpl extends NavHeaderSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; only nav_renew_now needs a slot (2), since slot 0 is the root and slot 1
        // the days text, both found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_renew_now, 2);
    }

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavHeaderSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (LinearLayout) bindings[0]);
        // Both views written by executeBindings lose their binding tags once mapped.
        navSubscriptionDays.setTag(null);
        subscriptionDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask below (0x11, 0x12, 0x1c), so one full invalidation recomputes
            // visibility, text and background.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 22 alert, 15 text, 31 expired recently, 18 expired; a null Boolean throws
        // NullPointerException when unboxed.
        if (22 == variableId) {
            setShouldShowAlert((Boolean) variable);
        }
        else if (15 == variableId) {
            setSubscriptionText((String) variable);
        }
        else if (31 == variableId) {
            setHasExpiredRecently((Boolean) variable);
        }
        else if (18 == variableId) {
            setHasExpired((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShouldShowAlert(boolean ShouldShowAlert) {
        mShouldShowAlert = ShouldShowAlert;
        synchronized (this) {
            // Bit 0x1 joins 0x10 in mask 0x11, which drives only the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionText(@Nullable String SubscriptionText) {
        mSubscriptionText = SubscriptionText;
        synchronized (this) {
            // Bit 0x2 joins 0x10 in mask 0x12, which drives only the days text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHasExpiredRecently(boolean HasExpiredRecently) {
        mHasExpiredRecently = HasExpiredRecently;
        synchronized (this) {
            // Bits 0x4 and 0x8 (below) join 0x10 in mask 0x1c, so either expiry flag recomputes
            // the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHasExpired(boolean HasExpired) {
        mHasExpired = HasExpired;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Fields are read after the flags are cleared, so a setter that runs meanwhile sets its
        // bit again and is picked up next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowAlert = mShouldShowAlert;
        java.lang.String subscriptionText = mSubscriptionText;
        boolean hasExpiredRecently = mHasExpiredRecently;
        boolean hasExpired = mHasExpired;
        int shouldShowAlert2Int0 = 0;
        int colorColorhasExpiredRecentlyRedGrey8 = 0;
        int colorColorhasExpiredOrangeColorhasExpiredRecentlyRedGrey8 = 0;

        // true gives VISIBLE and false GONE, so a hidden banner takes no space in the header.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (shouldShowAlert) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }


            // shouldShowAlert ? View.VISIBLE : View.GONE
            shouldShowAlert2Int0 = shouldShowAlert ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x400 records that hasExpired is true; only that bit decides whether the red or grey
        // colour is worked out.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (hasExpired) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // The red or grey choice is made only for an expired subscription; otherwise the value
        // stays 0 and is not used.
        if ((dirtyFlags & 0x400L) != 0) {
            if (hasExpiredRecently) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }


            // hasExpiredRecently ? subscription_color_red : grey8
            colorColorhasExpiredRecentlyRedGrey8 = hasExpiredRecently? getColorFromResource(subscriptionDetails, R.color.subscription_color_red) : getColorFromResource(subscriptionDetails, R.color.grey8);
        }
        // Worked cases: hasExpired false gives orange whatever the other flag; true with
        // hasExpiredRecently true gives red; true with false gives grey8.
        if ((dirtyFlags & 0x1cL) != 0) {
            // !hasExpired ? subscription_color_orange : (hasExpiredRecently ? subscription_color_red : grey8)
            colorColorhasExpiredOrangeColorhasExpiredRecentlyRedGrey8 = !hasExpired ? getColorFromResource(subscriptionDetails, R.color.subscription_color_orange) : colorColorhasExpiredRecentlyRedGrey8;
        }
        // Runs only when the text or the full-refresh bit is set; a null text is passed straight
        // to the adapter.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.navSubscriptionDays, subscriptionText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The colour int is wrapped in a ColorDrawable to serve as the background.
            ViewBindingAdapter.setBackground(this.subscriptionDetails, Converters.convertColorToDrawable(colorColorhasExpiredOrangeColorhasExpiredRecentlyRedGrey8));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.subscriptionDetails.setVisibility(shouldShowAlert2Int0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (count 0 in the constructor) there is nothing to react to.
        return false;
    }
}
