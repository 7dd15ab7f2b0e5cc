/*
 * Holds a total usage value and a list of Usage samples as separate fields; the total is stored as
 * sent, not summed from the list here.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UsageSeries {

    @SerializedName("usage")
    private Long usage = null;

    @SerializedName("series")
    private List<Usage> series = null;

    public Long getUsage() {
        return usage;
    }

    public void setUsage(Long usage) {
        this.usage = usage;
    }

    public List<Usage> getSeries() {
        return series;
    }

    public void setSeries(List<Usage> series) {
        this.series = series;
    }
}
