/*
 * Models one usage sample: an id, a Long amount with its unit string, a start and end timestamp
 * pair as Longs, and an Integer daily limit. The unit travels as text beside the number, so the
 * amount means nothing without it, and two samples compare only when their units match.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class Usage {

    @SerializedName("id")
    private String id = null;

    @SerializedName("usage")
    private Long usage = null;

    @SerializedName("unit")
    private String unit = null;

    /**
     * Nothing here keeps startTs at or below endTs, and either may be null.
     */
    @SerializedName("startTs")
    private Long startTs = null;

    @SerializedName("endTs")
    private Long endTs = null;

    @SerializedName("dailyLimit")
    private Integer dailyLimit = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUsage() {
        return usage;
    }

    public void setUsage(Long usage) {
        this.usage = usage;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Long getStartTs() {
        return startTs;
    }

    public void setStartTs(Long startTs) {
        this.startTs = startTs;
    }

    public Long getEndTs() {
        return endTs;
    }

    public void setEndTs(Long endTs) {
        this.endTs = endTs;
    }

    public Integer getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(Integer dailyLimit) {
        this.dailyLimit = dailyLimit;
    }
}
