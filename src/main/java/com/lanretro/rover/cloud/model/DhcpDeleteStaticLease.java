/*
 * Holds only a deviceId string, serialized by Gson under the same key; null until set.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class DhcpDeleteStaticLease {

    @SerializedName("deviceId")
    private String deviceId = null;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
