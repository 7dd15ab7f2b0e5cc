/*
 * Pairs a deviceId with its own boxed nmapEnabled flag under same-named keys. The flag may be
 * null, so callers must check before unboxing it.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GatewayIotInsightPolicyDevice {

    @SerializedName("deviceId")
    private String deviceId = null;

    @SerializedName("nmapEnabled")
    private Boolean nmapEnabled = null;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Boolean getNmapEnabled() {
        return nmapEnabled;
    }

    public void setNmapEnabled(Boolean nmapEnabled) {
        this.nmapEnabled = nmapEnabled;
    }
}
