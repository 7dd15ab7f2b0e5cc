/*
 * Ties a device id to two string lists, "allowed" and "blocked". The class does not keep the lists
 * apart, so one entry may appear in both, and which one wins is decided outside this type.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SecurityPolicyDevice {

    @SerializedName("deviceId")
    private String deviceId = null;

    /**
     * Either list stays null, not empty, when its key is missing from the JSON.
     */
    @SerializedName("allowed")
    private List<String> allowed = null;

    @SerializedName("blocked")
    private List<String> blocked = null;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<String> getAllowed() {
        return allowed;
    }

    public void setAllowed(List<String> allowed) {
        this.allowed = allowed;
    }

    public List<String> getBlocked() {
        return blocked;
    }

    public void setBlocked(List<String> blocked) {
        this.blocked = blocked;
    }
}
