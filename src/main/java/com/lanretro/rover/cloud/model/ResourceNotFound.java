package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same JSON shape as ResourceConflict, InvalidAuth and InternalError. A field missing from the
 * error body stays null.
 */
public class ResourceNotFound {
    
    
    @SerializedName("message")
    private String message = null;
    
    @SerializedName("primaryStatus")
    private String primaryStatus = null;
    
    /**
     * Null when the key is absent and empty for an empty array. The list is stored and returned as
     * the same reference.
     */
    @SerializedName("detailedStatuses")
    private List<String> detailedStatuses = null;
    
    /**
     * Return the message.
     *
     * @return The primary error message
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
     * @return The primary error status enum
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
     * @return Array of detailed error messages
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
