/*
 * Holds the endpointId read from JSON by Gson under the same key; stays null when absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class AddedSatellite {
    @SerializedName("endpointId")
    private String endpointId = null;
    public String getEndpointId() {
        return endpointId;
    }
    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }
}
