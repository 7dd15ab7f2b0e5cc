package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Differs from PortForwardingRedirectOptionDelete only by applicationName and macAddress. The four
 * shared keys are spelled identically in both classes.
 */
public class PortForwardingRedirectOption {
    
    /**
     * A single string even though the JSON key is plural. Nothing here splits it or checks for TCP
     * or UDP.
     */
    @SerializedName("protocols")
    private String protocols = null;
    
    /**
     * Ports are strings. Integer.parseInt throws NumberFormatException on null or non-numeric
     * text, and nothing here checks the 0-65535 range.
     */
    @SerializedName("externalPort")
    private String externalPort = null;
    
    /**
     * A plain string. No address format is checked.
     */
    @SerializedName("ipDevice")
    private String ipDevice = null;
    
    @SerializedName("internalPort")
    private String internalPort = null;
    
    @SerializedName("applicationName")
    private String applicationName = null;
    
    /**
     * Serialized as macAddress even though the setter parameter is named upstreamMacAddress.
     */
    @SerializedName("macAddress")
    private String macAddress = null;
    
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
    
    /**
     * Return the applicationName.
     *
     * @return applicationName Application name identifying the port forwarding rule
     */
    public String getApplicationName() {
        return applicationName;
    }
    
    /**
     * Set the applicationName value.
     *
     * @param applicationName Application name identifying the port forwarding rule
     */
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }
    
    /**
     * MAC address of the NAT upstream device
     *
     * @return MAC address of the NAT upstream device
     */
    public String getMacAddress() {
        return macAddress;
    }
    
    /**
     * MAC address of the NAT upstream device
     *
     * @param upstreamMacAddress MAC address of the NAT upstream device
     */
    public void setMacAddress(String upstreamMacAddress) {
        this.macAddress = upstreamMacAddress;
    }
}
