/*
 * Carries one displayName string under the same JSON key; null until set, and no length or content
 * check is made.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EditableDiscoveredDeviceDisplayName {

    @SerializedName("displayName")
    private String displayName = null;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
