/*
 * Gson-mapped wrapper for a single nullable "enabled" flag, so null can mean not given.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class WirelessInterfaceEnabled {
    @SerializedName("enabled")
    private Boolean enabled = null;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
