/*
 * Actions that a UPnP list row can trigger; the adapter implements them and forwards each one to
 * the fragment, which talks to the router.
 */
package com.lanretro.rover.settings.network.upnp;

import android.support.annotation.NonNull;

import com.lanretro.roverrouter.Setting;

public interface UPnPCallback {
    void updateDevicePermission(@NonNull String deviceId, Setting.UPnPPermission permission);

    void setUPnPEnabled(boolean enabled);

    void setUPnPAutoApprove(boolean enabled);

    void openDeviceDetails(DeviceWithLeases devicesWithLeases);
}
