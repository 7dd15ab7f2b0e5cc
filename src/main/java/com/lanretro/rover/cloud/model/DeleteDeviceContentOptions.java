/*
 * Pairs a site string with an allowed flag, both mapped by Gson under their own keys. allowed is a
 * boxed Boolean, so it may be null when absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class DeleteDeviceContentOptions {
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
