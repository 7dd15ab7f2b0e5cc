/*
 * Gson-mapped bed-time block: an enabled flag plus separate weekday and weekend V1Day ranges, read
 * from the keys "enabled", "weekdays" and "weekends". Any key absent from the JSON leaves its
 * field null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class V1BedTimes {

    /**
     * Boxed, so a missing key stays null, which is distinct from false. Unboxing it in a condition
     * throws NullPointerException.
     */
    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("weekdays")
    private V1Day weekdays = null;

    @SerializedName("weekends")
    private V1Day weekends = null;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public V1Day getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(V1Day weekdays) {
        this.weekdays = weekdays;
    }

    public V1Day getWeekends() {
        return weekends;
    }

    public void setWeekends(V1Day weekends) {
        this.weekends = weekends;
    }
}
