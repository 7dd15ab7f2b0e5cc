/*
 * Gson-mapped wrapper that reads and writes a JSON list under "wirelessInterfaceOptionList". It is
 * null, not empty, when the key is missing, so callers must check for null before iterating.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WirelessInterfaceOptions {
    @SerializedName("wirelessInterfaceOptionList")
    private List<WirelessInterfaceOption> wirelessInterfaceOptionList = null;

    public List<WirelessInterfaceOption> getWirelessInterfaceOptionList() {
        return wirelessInterfaceOptionList;
    }

    public void setWirelessInterfaceOptionList(List<WirelessInterfaceOption> wirelessInterfaceOptionList) {
        this.wirelessInterfaceOptionList = wirelessInterfaceOptionList;
    }
}
