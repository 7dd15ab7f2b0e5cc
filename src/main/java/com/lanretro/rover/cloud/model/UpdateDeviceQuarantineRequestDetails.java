/*
 * Carries three independent nullable flags: quarantined, internetAccess and guest. No rule between
 * them is applied here, so any combination, including all null, can be built and serialized, and
 * unboxing an unset flag throws NullPointerException.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpdateDeviceQuarantineRequestDetails {

    @SerializedName("quarantined")
    private Boolean quarantined = null;

    @SerializedName("internetAccess")
    private Boolean internetAccess = null;

    @SerializedName("guest")
    private Boolean guest = null;

    public Boolean getQuarantined() {
        return quarantined;
    }

    public void setQuarantined(Boolean quarantined) {
        this.quarantined = quarantined;
    }

    public Boolean getInternetAccess() {
        return internetAccess;
    }

    public void setInternetAccess(Boolean internetAccess) {
        this.internetAccess = internetAccess;
    }

    public Boolean getGuest() {
        return guest;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }
}
