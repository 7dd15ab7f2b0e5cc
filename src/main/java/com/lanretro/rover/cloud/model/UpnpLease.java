/*
 * Describes one UPnP port mapping as a protocol string and two Integer ports. Nothing here limits
 * the ports to 0 through 65535 or the protocol to a fixed set, and absent keys leave nulls.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpnpLease {

    @SerializedName("protocol")
    private String protocol = null;

    @SerializedName("destinationPort")
    private Integer destinationPort = null;

    @SerializedName("wanPort")
    private Integer wanPort = null;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public Integer getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(Integer destinationPort) {
        this.destinationPort = destinationPort;
    }

    public Integer getWanPort() {
        return wanPort;
    }

    public void setWanPort(Integer wanPort) {
        this.wanPort = wanPort;
    }
}
