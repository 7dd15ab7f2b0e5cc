package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GetGatewayOnlineResponse {
    
    @SerializedName("online")
    private Boolean online = null;
    
    /**
     * This value is in seconds, not milliseconds. Convert with long arithmetic: 1500000000L * 1000
     * gives 1500000000000 ms, which would overflow if multiplied as int.
     */
    @SerializedName("lastUpdatedOn")
    private Integer lastUpdatedOn = null;
    
    /**
     * Boolean indicating whether or not the Gateway has been verified to be connected to at least one Satellite
     *
     * @return The online placed into a Boolean object
     */
    public Boolean getOnline() {
        return online;
    }
    
    /**
     * Boolean indicating whether or not the Gateway has been verified to be connected to at least one Satellite
     *
     * @param online Boolean indicating whether or not the Gateway has been verified to be connected to at least one Satellite
     */
    public void setOnline(Boolean online) {
        this.online = online;
    }
    
    /**
     * Epoch datetime (in seconds) indicating when the isOnline status was last updated
     *
     * @return The lastUpdatedOn placed into an Integer object
     */
    public Integer getLastUpdatedOn() {
        return lastUpdatedOn;
    }
    
    /**
     * Epoch datetime (in seconds) indicating when the isOnline status was last updated
     *
     * @param lastUpdatedOn Epoch datetime (in seconds) indicating when the isOnline status was last updated
     */
    public void setLastUpdatedOn(Integer lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }
}
