/*
 * Response mapped by Gson with a numeric incidentId and three string fields named for mobile,
 * gateway and cloud log URLs, each bound to the key beside it. Fields start null, so any of them
 * can be absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class CreateIncidentResponse {
    /**
     * Boxed Integer, so a missing id stays null instead of becoming 0.
     */
    @SerializedName("incidentId")
    private Integer incidentId = null;
    @SerializedName("mobileLogUrl")
    private String mobileLogUrl = null;
    @SerializedName("gatewayLogUrl")
    private String gatewayLogUrl = null;
    @SerializedName("cloudLogUrl")
    private String cloudLogUrl = null;
    public Integer getIncidentId() {
        return incidentId;
    }
    public void setIncidentId(Integer incidentId) {
        this.incidentId = incidentId;
    }
    public String getMobileLogUrl() {
        return mobileLogUrl;
    }
    public void setMobileLogUrl(String mobileLogUrl) {
        this.mobileLogUrl = mobileLogUrl;
    }
    public String getGatewayLogUrl() {
        return gatewayLogUrl;
    }
    public void setGatewayLogUrl(String gatewayLogUrl) {
        this.gatewayLogUrl = gatewayLogUrl;
    }
    public String getCloudLogUrl() {
        return cloudLogUrl;
    }
    public void setCloudLogUrl(String cloudLogUrl) {
        this.cloudLogUrl = cloudLogUrl;
    }
}
