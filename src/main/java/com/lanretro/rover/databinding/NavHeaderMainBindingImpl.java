/*
 * Binds a navigation header whose root LinearLayout includes a nested subscription layout, placing
 * each view found in the inflated tree into the fields of NavHeaderMainBinding. The static tables
 * tell mapBindings which slot of the bindings array each view lands in, with slot 1 holding the
 * included subscription binding. Invalidation, pending-work checks, the lifecycle owner and the
 * binding pass are each passed on to the nested binding so the two refresh together. The status
 * bar height variable is only stored by its setter.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.rover.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all: 0 is the root, 1 the included layout, 2 to 5 the views with ids;
        // setIncludes says slot 0 contains the nav_header_subscription include, placed in slot 1
        // and inflated from that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"nav_header_subscription"}, new int[]{1}, new int[]{R.layout.nav_header_subscription});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_padding, 2);
        sViewsWithIds.put(R.id.avatarImageView, 3);
        sViewsWithIds.put(R.id.gearImageView, 4);
        sViewsWithIds.put(R.id.navUserNameTextView, 5);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the real starting value.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, which onFieldChange
        // knows as field 0.
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[5],
                (View) bindings[2],
                (NavHeaderSubscriptionBinding) bindings[1]);
        navHeaderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so a full refresh of this header also redraws
        // the subscription part.
        subscriptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here too.
        if (subscriptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 27 is the status bar height; any other id returns false. The cast unboxes,
        // so a null value throws NullPointerException.
        if (27 == variableId) {
            setStatusBarHeight((Float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusBarHeight(float StatusBarHeight) {
        mStatusBarHeight = StatusBarHeight;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included subscription binding, is observed; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionLayout((NavHeaderSubscriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionLayout(NavHeaderSubscriptionBinding SubscriptionLayout, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1 and is reported as handled; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step so changes made during the pass stay for
        // the next one; no view of this layout is written, only the nested binding is run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(subscriptionLayout);
    }
}
