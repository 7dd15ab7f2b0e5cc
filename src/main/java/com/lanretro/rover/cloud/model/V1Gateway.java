/*
 * Gson-mapped record for one gateway: endpoint id, type, location name and type, a signal-strength
 * number, an online flag, a connection-state string and a next-hop location id. Each field comes
 * from the JSON key in its annotation and stays null when that key is absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class V1Gateway {

    @SerializedName("endpointId")
    private String endpointId = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("locationName")
    private String locationName = null;

    @SerializedName("locationType")
    private String locationType = null;

    /**
     * Boxed Integer, so a missing key gives null rather than 0, and a null check is needed before
     * arithmetic or comparison. No range is enforced here.
     */
    @SerializedName("signalStrength")
    private Integer signalStrength = null;

    /**
     * Three states: true, false, or null when the key is absent.
     */
    @SerializedName("online")
    private Boolean online = null;

    /**
     * Stored as sent, with no check against a fixed set of states.
     */
    @SerializedName("connectionState")
    private String connectionState = null;

    /**
     * Kept as a plain string. This class does not match it against any other gateway's endpointId.
     */
    @SerializedName("nextHopIdLocation")
    private String nextHopIdLocation = null;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public Integer getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(Integer signalStrength) {
        this.signalStrength = signalStrength;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public String getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(String connectionState) {
        this.connectionState = connectionState;
    }

    public String getNextHopIdLocation() {
        return nextHopIdLocation;
    }

    public void setNextHopIdLocation(String nextHopIdLocation) {
        this.nextHopIdLocation = nextHopIdLocation;
    }
}
