/*
 * Carries one nullable "enabled" flag; null when unset, distinct from false, so check it before
 * unboxing.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UsbPrinterSharingOptions {

    @SerializedName("enabled")
    private Boolean enabled = null;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
