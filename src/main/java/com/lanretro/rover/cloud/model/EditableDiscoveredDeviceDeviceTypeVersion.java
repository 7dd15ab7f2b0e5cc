/*
 * Carries one deviceTypeVersion string under the same JSON key; it holds no type value, which
 * DeviceTypeValue carries on its own.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EditableDiscoveredDeviceDeviceTypeVersion {

    @SerializedName("deviceTypeVersion")
    private String deviceTypeVersion = null;

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }
}
