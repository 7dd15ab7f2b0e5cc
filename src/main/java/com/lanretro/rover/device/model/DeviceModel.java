/*
 * Wraps a router `Device` for data binding and copies its pause, blocked and installed states into
 * observable flags at construction. Later changes to the `Device` are not mirrored unless the
 * flags are set again. Equality and hash delegate to the wrapped device, so two models over equal
 * devices are interchangeable in sets and lists.
 */
package com.lanretro.rover.device.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.lanretro.rover.R;
import com.lanretro.rover.device.toolbox.DeviceUtils;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.Device;

public class DeviceModel extends BaseObservable {
    public final ObservableBoolean showPauseToggle;
    public final ObservableBoolean isPauseToggleDisabled;
    public final ObservableField<String> pauseDisableReason;
    public final ObservableBoolean isPaused;
    public final ObservableBoolean showNortonInstalledIcon;
    public final ObservableBoolean hasNortonInstalled;
    private final ObservableBoolean isBlocked;

    private final Device mDevice;

    public DeviceModel(@NonNull Device device, boolean showPauseToggle, boolean showNortonInstalledIcon) {
        this.showPauseToggle = new ObservableBoolean();
        this.isPauseToggleDisabled = new ObservableBoolean();
        this.pauseDisableReason = new ObservableField<>();
        this.isPaused = new ObservableBoolean();
        this.isBlocked = new ObservableBoolean();
        this.showNortonInstalledIcon = new ObservableBoolean(true);
        this.hasNortonInstalled = new ObservableBoolean();

        // The device is stored only after passing through `AssertUtil`; the convenience
        // constructors pass their own or a caller's device here.
        mDevice = AssertUtil.assertNotNull(device);

        this.showPauseToggle.set(showPauseToggle);
        this.isPaused.set(mDevice.getIsPaused());
        this.isBlocked.set(mDevice.isBlocked());
        this.showNortonInstalledIcon.set(showNortonInstalledIcon);
        this.hasNortonInstalled.set(mDevice.isInstalled());
    }

    /**
     * Wraps a fresh empty `Device` with the pause toggle and installed icon both hidden.
     */
    public DeviceModel() {
        this(new Device(), false, false);
    }

    public DeviceModel(Device device) {
        this(device, false, false);
    }

    /**
     * In this form the installed icon defaults to shown.
     */
    public DeviceModel(@NonNull Device device, boolean showPauseToggle) {
        this(device, showPauseToggle, true);
    }

    public String getTitle(Context context) {
        // A stored name is used unless it is empty or exactly `*`; for example, a name of `*`
        // falls back to the generated default name.
        return !TextUtils.isEmpty(mDevice.getDisplayName()) && !mDevice.getDisplayName().equals("*") ? mDevice.getDisplayName() : DeviceUtils.generateDefaultDeviceName(context, mDevice);
    }

    public String getSubTitle(Context context) {
        String name = mDevice.getSubTitle();
        // An empty or missing subtitle shows the "unknown" string instead.
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.unknown);
        }
        return name;
    }

    @Bindable
    @StringRes
    public int getIcon() {
        return mDevice.getType().getIconStringRes();
    }

    public Device getDevice() {
        return mDevice;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the wrapped devices are compared; the display flags do not affect equality.
        if (obj != null && obj instanceof DeviceModel) {
            DeviceModel that = (DeviceModel) obj;
            return this.mDevice.equals(that.mDevice);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return mDevice.hashCode();
    }
}
