/*
 * Holds two nullable flags, "blocked" and "guest"; they are set independently, and a flag left
 * unset stays null rather than false, so check it before unboxing.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpdateSecurityPolicyDeviceRequestDetails {

    @SerializedName("blocked")
    private Boolean blocked = null;

    @SerializedName("guest")
    private Boolean guest = null;

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public Boolean getGuest() {
        return guest;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }
}
