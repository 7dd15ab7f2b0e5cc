/*
 * Carries one boxed Boolean under the key nofManageable, so unboxing it while null throws
 * NullPointerException.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EditableDiscoveredDeviceNofManageable {

    @SerializedName("nofManageable")
    private Boolean nofManageable = null;

    public Boolean getNofManageable() {
        return nofManageable;
    }

    public void setNofManageable(Boolean nofManageable) {
        this.nofManageable = nofManageable;
    }
}
