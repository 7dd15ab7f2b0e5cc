package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Uses the same three JSON keys as InternalError, ResourceConflict and ResourceNotFound, so one
 * error body parses into any of them. Only the class the caller chooses tells them apart.
 */
public class InvalidAuth {
    
    
    @SerializedName("message")
    private String message = null;
    
    @SerializedName("primaryStatus")
    private String primaryStatus = null;
    
    /**
     * Null when the key is absent and empty for an empty array. The setter stores the list
     * reference as given and the getter returns that same reference.
     */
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
