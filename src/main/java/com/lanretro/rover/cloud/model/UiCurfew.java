/*
 * Nests a curfew's weekday and weekend windows under the single "online" key; null when that key
 * is absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UiCurfew {

    @SerializedName("online")
    private UiCurfewDays online = null;

    public UiCurfewDays getOnline() {
        return online;
    }

    public void setOnline(UiCurfewDays online) {
        this.online = online;
    }
}
