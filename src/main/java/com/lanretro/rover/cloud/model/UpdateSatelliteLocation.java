/*
 * Same name-and-type shape as UpdateLocation but a separate type, so neither can be passed where
 * the other is expected.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpdateSatelliteLocation {

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
