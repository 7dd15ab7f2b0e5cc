/*
 * Carries a single physicalId string, mapped by Gson under that key; null until set.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class AddSatellite {
    @SerializedName("physicalId")
    private String physicalId = null;
    public String getPhysicalId() {
        return physicalId;
    }
    public void setPhysicalId(String physicalId) {
        this.physicalId = physicalId;
    }
}
