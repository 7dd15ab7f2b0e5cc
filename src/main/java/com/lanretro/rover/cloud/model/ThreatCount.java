/*
 * Wraps one nullable Long from "threatCount", so counts beyond the int range still fit.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class ThreatCount {

    @SerializedName("threatCount")
    private Long threatCount = null;

    public Long getThreatCount() {
        return threatCount;
    }

    public void setThreatCount(Long threatCount) {
        this.threatCount = threatCount;
    }
}
