package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GetGatewayPublicIpResponse {
    
    /**
     * Kept as the raw string from the JSON and null when the key is absent. No address parsing
     * happens here.
     */
    @SerializedName("publicIp")
    private String publicIp = null;
    
    /**
     * Public IP address associated with Gateway
     *
     * @return The publicIp as a String object
     */
    public String getPublicIp() {
        return publicIp;
    }
    
    /**
     * Public IP address associated with Gateway
     *
     * @param publicIp Public IP address associated with Gateway
     */
    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }
}
