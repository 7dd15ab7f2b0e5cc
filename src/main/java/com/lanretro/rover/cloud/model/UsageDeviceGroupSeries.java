/*
 * Adds a daily limit to the UsageSeries shape: an overall usage figure plus the per-sample series.
 * Usage is not computed from the series here, so the total and the sum of the samples can differ.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UsageDeviceGroupSeries {

    @SerializedName("usage")
    private Long usage = null;

    @SerializedName("dailyLimit")
    private Integer dailyLimit = null;

    @SerializedName("series")
    private List<Usage> series = null;

    public Long getUsage() {
        return usage;
    }

    public void setUsage(Long usage) {
        this.usage = usage;
    }

    public Integer getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(Integer dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public List<Usage> getSeries() {
        return series;
    }

    public void setSeries(List<Usage> series) {
        this.series = series;
    }
}
