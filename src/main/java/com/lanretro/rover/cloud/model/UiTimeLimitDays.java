/*
 * Holds separate weekday and weekend Integer limits; no unit or range is fixed here, and a null
 * entry means the key was absent, not zero.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UiTimeLimitDays {

    @SerializedName("weekday")
    private Integer weekday = null;

    @SerializedName("weekend")
    private Integer weekend = null;

    public Integer getWeekday() {
        return weekday;
    }

    public void setWeekday(Integer weekday) {
        this.weekday = weekday;
    }

    public Integer getWeekend() {
        return weekend;
    }

    public void setWeekend(Integer weekend) {
        this.weekend = weekend;
    }
}
