/*
 * Wraps a nullable Integer from "level"; no range check is applied here, and null means the key
 * was absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class SecurityLevel {

    @SerializedName("level")
    private Integer level = null;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
