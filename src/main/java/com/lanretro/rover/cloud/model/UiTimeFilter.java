/*
 * Combines daily time limits and curfew windows, read from "limits" and "curfew"; each branch is
 * independent and may be null, so callers must check both.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UiTimeFilter {

    @SerializedName("limits")
    private UiTimeLimits limits = null;

    @SerializedName("curfew")
    private UiCurfew curfew = null;

    public UiTimeLimits getLimits() {
        return limits;
    }

    public void setLimits(UiTimeLimits limits) {
        this.limits = limits;
    }

    public UiCurfew getCurfew() {
        return curfew;
    }

    public void setCurfew(UiCurfew curfew) {
        this.curfew = curfew;
    }
}
