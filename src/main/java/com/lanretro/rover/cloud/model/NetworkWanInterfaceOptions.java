package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class NetworkWanInterfaceOptions {
    
    /**
     * Kept as a free string. Nothing here restricts it to the protocols that the option fields
     * below cover.
     */
    @SerializedName("protocol")
    private String protocol = null;
    
    /**
     * staticProtocol and pppoeProtocol are separate fields. Nothing here keeps only the one
     * matching protocol, so both may be null or both present.
     */
    @SerializedName("staticProtocol")
    private NetworkWanStaticInterfaceOptions staticProtocol = null;
    
    @SerializedName("pppoeProtocol")
    private NetworkWanPppoeInterfaceOptions pppoeProtocol = null;
    
    /**
     * Return the protocol.
     *
     * @return protocol WAN protocol/connection type used by gateway to acquire public IP address
     */
    public String getProtocol() {
        return protocol;
    }
    
    /**
     * Set the protocol value.
     *
     * @param protocol WAN protocol/connection type used by gateway to acquire public IP address
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    
    /**
     * Return the staticProtocol.
     *
     * @return staticProtocol Static IP protocol options
     */
    public NetworkWanStaticInterfaceOptions getStaticProtocol() {
        return staticProtocol;
    }
    
    /**
     * Set the staticProtocol value.
     *
     * @param staticProtocol Static IP protocol options
     */
    public void setStaticProtocol(NetworkWanStaticInterfaceOptions staticProtocol) {
        this.staticProtocol = staticProtocol;
    }
    
    /**
     * Return the pppoeProtocol.
     *
     * @return pppoeProtocol PPPoE protocol options
     */
    public NetworkWanPppoeInterfaceOptions getPppoeProtocol() {
        return pppoeProtocol;
    }
    
    /**
     * Set the pppoeProtocol value.
     *
     * @param pppoeProtocol PPPoE protocol options
     */
    public void setPppoeProtocol(NetworkWanPppoeInterfaceOptions pppoeProtocol) {
        this.pppoeProtocol = pppoeProtocol;
    }
}
