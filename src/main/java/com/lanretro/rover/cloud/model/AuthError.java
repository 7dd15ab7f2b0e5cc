/*
 * Error body mapped by Gson, with a message, a primary status and a list of detailed statuses,
 * each under the key named beside it. The fields start null, so an absent key, the list included,
 * reads back as null rather than as an empty value.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthError {
    @SerializedName("message")
    private String message = null;
    @SerializedName("primaryStatus")
    private String primaryStatus = null;
    @SerializedName("detailedStatuses")
    private List<String> detailedStatuses = null;
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getPrimaryStatus() {
        return primaryStatus;
    }
    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }
    public List<String> getDetailedStatuses() {
        return detailedStatuses;
    }
    public void setDetailedStatuses(List<String> detailedStatuses) {
        this.detailedStatuses = detailedStatuses;
    }
}
