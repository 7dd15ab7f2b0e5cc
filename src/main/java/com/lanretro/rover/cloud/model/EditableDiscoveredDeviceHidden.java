/*
 * Carries one boxed Boolean under the key hidden, so it can be true, false or null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EditableDiscoveredDeviceHidden {

    @SerializedName("hidden")
    private Boolean hidden = null;

    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }
}
