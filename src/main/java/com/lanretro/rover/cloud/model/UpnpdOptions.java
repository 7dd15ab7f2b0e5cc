/*
 * Wraps the "enable" flag; null means unset, distinct from false, and unboxing it throws.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpnpdOptions {

    @SerializedName("enable")
    private Boolean enable = null;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
