/*
 * Carries deviceId and ip strings under same-named JSON keys; having no customIp field, Gson skips
 * that key if it appears.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class DhcpUpdateStaticLease {

    @SerializedName("deviceId")
    private String deviceId = null;

    @SerializedName("ip")
    private String ip = null;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
