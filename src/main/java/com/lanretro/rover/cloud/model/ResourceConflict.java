package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shares the message, primaryStatus and detailedStatuses keys with the other error classes here.
 * Only the class the caller picks tells them apart.
 */
public class ResourceConflict {
    
    
    @SerializedName("message")
    private String message = null;
    
    /**
     * Kept as a String, so any status text the server sends is kept verbatim rather than mapped to
     * a fixed set.
     */
    @SerializedName("primaryStatus")
    private String primaryStatus = null;
    
    @SerializedName("detailedStatuses")
    private List<String> detailedStatuses = null;
    
    /**
     * Return the message.
     *
     * @return message The primary error message
     */
    public String getMessage() {
        return message;
    }
    
    /**
     * Set the message value.
     *
     * @param message The primary error message
     */
    public void setMessage(String message) {
        this.message = message;
    }
    
    /**
     * Return the primaryStatus.
     *
     * @return primaryStatus The primary error status enum
     */
    public String getPrimaryStatus() {
        return primaryStatus;
    }
    
    /**
     * Set the primaryStatus value.
     *
     * @param primaryStatus The primary error status enum
     */
    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }
    
    /**
     * Return the detailedStatuses.
     *
     * @return detailedStatuses Array of detailed error messages
     */
    public List<String> getDetailedStatuses() {
        return detailedStatuses;
    }
    
    /**
     * Set the detailedStatuses value.
     *
     * @param detailedStatuses Array of detailed error messages
     */
    public void setDetailedStatuses(List<String> detailedStatuses) {
        this.detailedStatuses = detailedStatuses;
    }
    
    
}
