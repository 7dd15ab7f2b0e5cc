/*
 * Carries one deviceTypeValue string under the same JSON key; with Gson's default settings a null
 * value is left out of the output.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EditableDiscoveredDeviceDeviceTypeValue {

    @SerializedName("deviceTypeValue")
    private String deviceTypeValue = null;

    public String getDeviceTypeValue() {
        return deviceTypeValue;
    }

    public void setDeviceTypeValue(String deviceTypeValue) {
        this.deviceTypeValue = deviceTypeValue;
    }
}
