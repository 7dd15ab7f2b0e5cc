/*
 * Links a deviceId to an ip string and a customIp flag, each under a JSON key of the same name.
 * customIp is boxed, so it may be null and unboxing it then throws NullPointerException; nothing
 * here checks the ip format.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class DhcpStaticLease {

    @SerializedName("deviceId")
    private String deviceId = null;

    @SerializedName("ip")
    private String ip = null;

    @SerializedName("customIp")
    private Boolean customIp = null;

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

    public Boolean getCustomIp() {
        return customIp;
    }

    public void setCustomIp(Boolean customIp) {
        this.customIp = customIp;
    }
}
