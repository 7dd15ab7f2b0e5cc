/*
 * Binds one device row: a DeviceModel and a Context supply a title, subtitle, icon, an
 * extra-details text and the style of a pause toggle. Setters and observable callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, recomputes only the values whose bits are set and writes them into the views.
 * Five observable slots track the model and four of its observable fields, so a change to any of
 * them reaches the same bit scheme through onFieldChange.
 */
package com.lanretro.rover.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretro.rover.R;

public class DeviceListItemDeviceBindingImpl extends DeviceListItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 6 through 13 are found by resource id through this table; the constructor casts
        // each slot by position, so an index here must match the cast used for that index in the
        // super call.
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.device_list_item_device_layout, 8);
        sViewsWithIds.put(R.id.device_list_item_icon_wrapper, 9);
        sViewsWithIds.put(R.id.blocked_icon, 10);
        sViewsWithIds.put(R.id.device_list_item_norton_installed_icon, 11);
        sViewsWithIds.put(R.id.vulnerable_alert_icon, 12);
        sViewsWithIds.put(R.id.toggle_wrapper, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40. Bits:
     * 0x1 showPauseToggle, 0x2 isPaused, 0x4 the model itself, 0x8 pauseDisableReason, 0x10
     * isPauseToggleDisabled, 0x20 context, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public DeviceListItemDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each index 0 through 13 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DeviceListItemDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[10]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.lanretro.android.fonticon.FontIconTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (com.lanretro.android.fonticon.FontIconToggleButton) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.daimajia.swipe.SwipeLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        this.deviceExtraDetails.setTag(null);
        this.deviceListItemDeviceIcon.setTag(null);
        this.deviceListItemDeviceName.setTag(null);
        this.deviceListItemPauseToggle.setTag(null);
        this.deviceModel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes last so the first rebind runs only after every view field has been
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is contained in every mask in executeBindings (0x7f, 0x57, 0x4c, 0x44, 0x64),
            // so a full invalidation recomputes and rewrites every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left alone and reported back as false, so the caller can tell the value
        // was not applied.
        if (47 == variableId) {
            setDeviceModel((com.lanretro.rover.device.model.DeviceModel) variable);
        } else if (9 == variableId) {
            setContext((Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceModel(@Nullable com.lanretro.rover.device.model.DeviceModel DeviceModel) {
        // Moves the listener in slot 2 to the new model, or drops it when the model is null, so
        // later whole-model notifications reach onChangeDeviceModel.
        updateRegistration(2, DeviceModel);
        this.mDeviceModel = DeviceModel;
        synchronized (this) {
            // Bit 0x4 sits in every section mask of executeBindings, so a new model refreshes all
            // text, the icon and the toggle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized (this) {
            // Only the 0x64 mask contains 0x20, so a new context recomputes just the title and
            // subtitle; for example 0x20 & 0x57 = 0 leaves the toggle untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the first argument of the matching updateRegistration call; an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceModelShowPauseToggle((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDeviceModelIsPaused((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDeviceModel((com.lanretro.rover.device.model.DeviceModel) object, fieldId);
            case 3:
                return onChangeDeviceModelPauseDisableReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeDeviceModelIsPauseToggleDisabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeviceModelShowPauseToggle(android.databinding.ObservableBoolean DeviceModelShowPauseToggle, int fieldId) {
        // The five handlers share this rule: only a notification with field id 0 sets their bit,
        // and any other field id is ignored with false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModelIsPaused(android.databinding.ObservableBoolean DeviceModelIsPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModel(com.lanretro.rover.device.model.DeviceModel DeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModelPauseDisableReason(android.databinding.ObservableField<java.lang.String> DeviceModelPauseDisableReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModelIsPauseToggleDisabled(android.databinding.ObservableBoolean DeviceModelIsPauseToggleDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String deviceModelPauseDisableReasonDeviceModelGet = null;
        String deviceModelGetTitleContext = null;
        boolean deviceModelShowPauseToggleGet = false;
        int deviceModelGetIcon = 0;
        boolean deviceModelIsPauseToggleDisabledGet = false;
        boolean deviceModelIsPausedGet = false;
        com.lanretro.rover.device.model.DeviceModel deviceModel = mDeviceModel;
        android.databinding.ObservableBoolean deviceModelShowPauseToggle = null;
        String deviceModelGetSubTitleContext = null;
        android.databinding.ObservableBoolean deviceModelIsPaused = null;
        android.databinding.ObservableField<java.lang.String> deviceModelPauseDisableReason = null;
        Context context = mContext;
        android.databinding.ObservableBoolean deviceModelIsPauseToggleDisabled = null;

        // Reading and zeroing the flags in one locked step means a change arriving while the views
        // are written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x57 covers the toggle's three observables (0x1, 0x2, 0x10), the model (0x4) and a
            // full refresh (0x40); for example isPaused flipping sets 0x2, and 0x2 & 0x57 = 0x2
            // reruns this block and the toggle style only.
            if ((dirtyFlags & 0x57L) != 0) {

                    if (deviceModel != null) {
                        // read DeviceModel.showPauseToggle
                        deviceModelShowPauseToggle = deviceModel.showPauseToggle;
                        // read DeviceModel.isPaused
                        deviceModelIsPaused = deviceModel.isPaused;
                        // read DeviceModel.isPauseToggleDisabled
                        deviceModelIsPauseToggleDisabled = deviceModel.isPauseToggleDisabled;
                    }
                // Registrations are redone on each such pass so the slots follow the observables
                // of the current model; with no model they receive null and are cleared.
                updateRegistration(0, deviceModelShowPauseToggle);
                updateRegistration(1, deviceModelIsPaused);
                updateRegistration(4, deviceModelIsPauseToggleDisabled);


                // With no model or no observable the boolean keeps its false default, and that
                // false is what the toggle style receives.
                if (deviceModelShowPauseToggle != null) {
                    // read DeviceModel.showPauseToggle.get()
                    deviceModelShowPauseToggleGet = deviceModelShowPauseToggle.get();
                }
                if (deviceModelIsPaused != null) {
                    // read DeviceModel.isPaused.get()
                    deviceModelIsPausedGet = deviceModelIsPaused.get();
                }
                if (deviceModelIsPauseToggleDisabled != null) {
                    // read DeviceModel.isPauseToggleDisabled.get()
                    deviceModelIsPauseToggleDisabledGet = deviceModelIsPauseToggleDisabled.get();
                }
            }
            // 0x4c reacts to the reason field (0x8), the model (0x4) or a full refresh (0x40).
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (deviceModel != null) {
                        // read DeviceModel.pauseDisableReason
                        deviceModelPauseDisableReason = deviceModel.pauseDisableReason;
                    }
                updateRegistration(3, deviceModelPauseDisableReason);


                if (deviceModelPauseDisableReason != null) {
                    // read DeviceModel.pauseDisableReason.get()
                    deviceModelPauseDisableReasonDeviceModelGet = deviceModelPauseDisableReason.get();
                }
            }
            // The icon depends only on the model, so just 0x4 or 0x40 (mask 0x44) recompute it;
            // changes to the observables never do.
            if ((dirtyFlags & 0x44L) != 0) {


                    if (deviceModel != null) {
                        // read DeviceModel.getIcon()
                        deviceModelGetIcon = deviceModel.getIcon();
                    }
            }
            // Title and subtitle take the context as an argument, which is why 0x20 joins 0x4 and
            // 0x40 in this mask.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (deviceModel != null) {
                        // read DeviceModel.getTitle(context)
                        deviceModelGetTitleContext = deviceModel.getTitle(context);
                        // read DeviceModel.getSubTitle(context)
                        deviceModelGetSubTitleContext = deviceModel.getSubTitle(context);
                    }
            }
        }
        // The write masks repeat the compute masks, so each view is written only in a pass that
        // also recomputed its value.
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceExtraDetails, deviceModelPauseDisableReasonDeviceModelGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.deviceListItemDeviceIcon.setText(deviceModelGetIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceListItemDeviceName, deviceModelGetTitleContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModel, deviceModelGetSubTitleContext);
        }
        if ((dirtyFlags & 0x57L) != 0) {

            // All three toggle inputs go to one adapter call, so a change to any one of them
            // reapplies the whole style.
            com.lanretro.rover.utils.ViewBindingAdapters.setDevicePauseToggleStyle(this.deviceListItemPauseToggle, deviceModelShowPauseToggleGet, deviceModelIsPauseToggleDisabledGet, deviceModelIsPausedGet);
        }
    }
}
