/*
 * Splits a curfew into separate weekday and weekend windows, each a UiCurfewDay; either stays null
 * when its key is missing, so a schedule may define only one of them.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UiCurfewDays {

    @SerializedName("weekday")
    private UiCurfewDay weekday = null;

    @SerializedName("weekend")
    private UiCurfewDay weekend = null;

    public UiCurfewDay getWeekday() {
        return weekday;
    }

    public void setWeekday(UiCurfewDay weekday) {
        this.weekday = weekday;
    }

    public UiCurfewDay getWeekend() {
        return weekend;
    }

    public void setWeekend(UiCurfewDay weekend) {
        this.weekend = weekend;
    }
}
