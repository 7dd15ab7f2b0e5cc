/*
 * Two day kinds, where toString returns the label each constant was given.
 */
package com.lanretro.roverrouter.model;

public enum DayType {
    Weekday("Weekday"),
    Weekend("Weekend");
    private String mDay;

    DayType(String day) {
        mDay = day;
    }

    @Override
    public String toString() {
        return mDay;
    }
}
