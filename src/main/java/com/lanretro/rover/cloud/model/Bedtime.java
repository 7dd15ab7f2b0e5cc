/*
 * Pairs a weekday and a weekend Day value, mapped by Gson from the keys weekday and weekend;
 * either is null when absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class Bedtime {
    @SerializedName("weekday")
    private Day weekday = null;
    @SerializedName("weekend")
    private Day weekend = null;
    public Day getWeekday() {
        return weekday;
    }
    public void setWeekday(Day weekday) {
        this.weekday = weekday;
    }
    public Day getWeekend() {
        return weekend;
    }
    public void setWeekend(Day weekend) {
        this.weekend = weekend;
    }
}
