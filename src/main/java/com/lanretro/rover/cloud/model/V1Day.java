/*
 * Gson-mapped time range with "from" and "to" kept as raw strings. Nothing here parses them or
 * checks that from precedes to.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class V1Day {

    @SerializedName("from")
    private String from = null;

    @SerializedName("to")
    private String to = null;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
