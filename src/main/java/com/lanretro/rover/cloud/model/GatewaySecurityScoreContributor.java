/*
 * Holds a single String mapped from the JSON key "id"; it stays null when that key is absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GatewaySecurityScoreContributor {

    @SerializedName("id")
    private String id = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
