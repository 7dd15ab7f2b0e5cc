/*
 * Describes one interface with four strings, interfaceName, physicalAddr, ipv4Addr and ipv6Addr,
 * each bound by Gson to a key of the same name. All start null and stay null when their keys are
 * absent. No format check is made, so any string the JSON carries is stored as it is.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EthernetInterface {

    @SerializedName("interfaceName")
    private String interfaceName = null;

    @SerializedName("physicalAddr")
    private String physicalAddr = null;

    @SerializedName("ipv4Addr")
    private String ipv4Addr = null;

    @SerializedName("ipv6Addr")
    private String ipv6Addr = null;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getPhysicalAddr() {
        return physicalAddr;
    }

    public void setPhysicalAddr(String physicalAddr) {
        this.physicalAddr = physicalAddr;
    }

    public String getIpv4Addr() {
        return ipv4Addr;
    }

    public void setIpv4Addr(String ipv4Addr) {
        this.ipv4Addr = ipv4Addr;
    }

    public String getIpv6Addr() {
        return ipv6Addr;
    }

    public void setIpv6Addr(String ipv6Addr) {
        this.ipv6Addr = ipv6Addr;
    }
}
