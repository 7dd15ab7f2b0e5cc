/*
 * Keeps an IPv4 address and a MAC address as plain strings under ipv4Addr and macAddr; no format
 * check is made, and a missing key stays null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class ConnectionDetails {

    @SerializedName("ipv4Addr")
    private String ipv4Addr = null;

    @SerializedName("macAddr")
    private String macAddr = null;

    public String getIpv4Addr() {
        return ipv4Addr;
    }

    public void setIpv4Addr(String ipv4Addr) {
        this.ipv4Addr = ipv4Addr;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }
}
