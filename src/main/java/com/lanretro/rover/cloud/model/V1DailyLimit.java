/*
 * Gson-mapped daily limit holding a type string and a minute count, read from the keys "type" and
 * "limitMinutes".
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class V1DailyLimit {

    @SerializedName("type")
    private String type = null;

    /**
     * Boxed Integer, so a missing key gives null rather than 0. Callers must check it before
     * unboxing.
     */
    @SerializedName("limitMinutes")
    private Integer limitMinutes = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getLimitMinutes() {
        return limitMinutes;
    }

    public void setLimitMinutes(Integer limitMinutes) {
        this.limitMinutes = limitMinutes;
    }
}
