/*
 * Carries one device state string under "deviceState"; the value is free text, with no fixed set
 * enforced here.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpnpPfDeviceStateOptions {

    @SerializedName("deviceState")
    private String deviceState = null;

    public String getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }
}
