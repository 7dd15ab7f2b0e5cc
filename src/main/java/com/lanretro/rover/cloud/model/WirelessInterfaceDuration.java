/*
 * Gson-mapped wrapper for one nullable duration in minutes, keyed "durationInMinutes" in JSON.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class WirelessInterfaceDuration {
    @SerializedName("durationInMinutes")
    private Integer durationInMinutes = null;

    public Integer getDurationInMinutes() {
        return durationInMinutes;
    }

    public void setDurationInMinutes(Integer durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
    }
}
