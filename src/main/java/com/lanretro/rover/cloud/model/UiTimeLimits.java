/*
 * Nests the weekday and weekend limits under the "online" key; null when the JSON omits it.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UiTimeLimits {

    @SerializedName("online")
    private UiTimeLimitDays online = null;

    public UiTimeLimitDays getOnline() {
        return online;
    }

    public void setOnline(UiTimeLimitDays online) {
        this.online = online;
    }
}
