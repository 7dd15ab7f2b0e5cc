/*
 * Wraps one ipAddress string, so a JSON array of objects each keyed ipAddress maps to a list of
 * these.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class DnsServerIpAddressesItem {

    @SerializedName("ipAddress")
    private String ipAddress = null;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
