/*
 * Carries one manufacturer string under the same JSON key; null until set, with no check on its
 * content.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EditableDiscoveredDeviceManufacturer {

    @SerializedName("manufacturer")
    private String manufacturer = null;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
