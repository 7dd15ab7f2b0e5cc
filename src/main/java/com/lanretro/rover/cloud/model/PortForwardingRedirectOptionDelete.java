package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Carries only protocols, externalPort, ipDevice and internalPort. applicationName and macAddress
 * have no field here, so Gson never writes them from this class.
 */
public class PortForwardingRedirectOptionDelete {
    
    /**
     * A single string despite the plural key. No protocol value is validated here.
     */
    @SerializedName("protocols")
    private String protocols = null;
    
    /**
     * Ports are strings, as in PortForwardingRedirectOption. Check for null and format before
     * using them as numbers.
     */
    @SerializedName("externalPort")
    private String externalPort = null;
    
    @SerializedName("ipDevice")
    private String ipDevice = null;
    
    @SerializedName("internalPort")
    private String internalPort = null;
    
    /**
     * Return the protocols.
     *
     * @return protocols Protocol designated for port forwarding
     * (TCP or UDP)
     */
    public String getProtocols() {
        return protocols;
    }
    
    /**
     * Set the protocols value.
     *
     * @param protocols Protocol designated for port forwarding
     *                  (TCP or UDP)
     */
    public void setProtocols(String protocols) {
        this.protocols = protocols;
    }
    
    /**
     * Return the externalPort.
     *
     * @return externalPort Public port number designated for port forwarding
     */
    public String getExternalPort() {
        return externalPort;
    }
    
    /**
     * Set the externalPort value.
     *
     * @param externalPort Public port number designated for port forwarding
     */
    public void setExternalPort(String externalPort) {
        this.externalPort = externalPort;
    }
    
    /**
     * Return the ipDevice.
     *
     * @return ipDevice IP address designated to receive the port forwarded packets
     */
    public String getIpDevice() {
        return ipDevice;
    }
    
    /**
     * Set the ipDevice value.
     *
     * @param ipDevice IP address designated to receive the port forwarded packets
     */
    public void setIpDevice(String ipDevice) {
        this.ipDevice = ipDevice;
    }
    
    /**
     * Return the internalPort.
     *
     * @return internalPort Port number designated to receive the port forwarded packets
     */
    public String getInternalPort() {
        return internalPort;
    }
    
    /**
     * Set the internalPort value.
     *
     * @param internalPort Port number designated to receive the port forwarded packets
     */
    public void setInternalPort(String internalPort) {
        this.internalPort = internalPort;
    }
}
