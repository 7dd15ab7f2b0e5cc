/*
 * Holds a timezone id string; inside this package the simple name System means this class, not
 * java.lang.System.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class System {

    @SerializedName("timezoneId")
    private String timezoneId = null;

    public String getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }
}
