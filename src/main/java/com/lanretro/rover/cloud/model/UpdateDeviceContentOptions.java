/*
 * Pairs a site string with an "allowed" flag; the flag is a nullable Boolean, so a new instance
 * starts with neither true nor false set.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpdateDeviceContentOptions {

    @SerializedName("site")
    private String site = null;

    @SerializedName("allowed")
    private Boolean allowed = null;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public Boolean getAllowed() {
        return allowed;
    }

    public void setAllowed(Boolean allowed) {
        this.allowed = allowed;
    }
}
