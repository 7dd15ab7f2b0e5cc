/*
 * Holds the "trust" list of strings; the list is stored by reference, so later edits to it change
 * this object.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UpdateDeviceContentProtocols {

    @SerializedName("trust")
    private List<String> trust = null;

    public List<String> getTrust() {
        return trust;
    }

    public void setTrust(List<String> trust) {
        this.trust = trust;
    }
}
