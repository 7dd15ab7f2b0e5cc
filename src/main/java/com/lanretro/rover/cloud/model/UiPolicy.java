/*
 * Wraps a user's parental-control settings under "parentalControl", the top of the
 * UiParentalControl and UiTimeFilter chain; null when absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UiPolicy {

    @SerializedName("parentalControl")
    private UiParentalControl parentalControl = null;

    public UiParentalControl getParentalControl() {
        return parentalControl;
    }

    public void setParentalControl(UiParentalControl parentalControl) {
        this.parentalControl = parentalControl;
    }
}
