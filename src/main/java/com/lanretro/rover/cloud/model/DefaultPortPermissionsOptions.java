/*
 * Carries one enabled flag as a boxed Boolean, so a missing JSON key stays null rather than false.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class DefaultPortPermissionsOptions {
    @SerializedName("enabled")
    private Boolean enabled = null;
    public Boolean getEnabled() {
        return enabled;
    }
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
