package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Inside this package the simple name InternalError means this class and hides
 * java.lang.InternalError. Code here that needs the JVM error must use the full name.
 */
public class InternalError {
    
    
    @SerializedName("message")
    private String message = null;
    
    @SerializedName("primaryStatus")
    private String primaryStatus = null;
    
    /**
     * Null when the key is absent, and an empty list when the JSON sends an empty array. Callers
     * should handle both cases.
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
