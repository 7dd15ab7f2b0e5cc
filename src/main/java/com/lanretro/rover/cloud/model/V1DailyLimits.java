/*
 * Gson-mapped pair of daily limits, one V1DailyLimit for weekdays and one for weekends, behind an
 * enabled flag. It has the same shape as V1BedTimes but holds minute limits instead of from/to
 * ranges.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class V1DailyLimits {

    /**
     * Null when the key is absent. The nested limits are still read when this is false or null,
     * because nothing here links them.
     */
    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("weekdays")
    private V1DailyLimit weekdays = null;

    @SerializedName("weekends")
    private V1DailyLimit weekends = null;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public V1DailyLimit getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(V1DailyLimit weekdays) {
        this.weekdays = weekdays;
    }

    public V1DailyLimit getWeekends() {
        return weekends;
    }

    public void setWeekends(V1DailyLimit weekends) {
        this.weekends = weekends;
    }
}
