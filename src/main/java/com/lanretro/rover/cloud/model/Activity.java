/*
 * Holds one activity entry mapped from JSON by Gson, each field bound to the key in its
 * @SerializedName. Every field starts null, so a key missing from the payload reads back as null
 * through its getter.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class Activity {
    /**
     * Kept as the raw string from the payload; nothing here parses it.
     */
    @SerializedName("createdOn")
    private String createdOn = null;
    /**
     * Boxed Long, so an absent value stays null instead of becoming 0.
     */
    @SerializedName("createdOnEpoch")
    private Long createdOnEpoch = null;
    @SerializedName("message")
    private String message = null;
    @SerializedName("activityId")
    private String activityId = null;
    @SerializedName("changeType")
    private String changeType = null;
    @SerializedName("changeContext")
    private String changeContext = null;

       public String getCreatedOn() {
        return createdOn;
    }
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
        public Long getCreatedOnEpoch() {
        return createdOnEpoch;
    }
    public void setCreatedOnEpoch(Long createdOnEpoch) {
        this.createdOnEpoch = createdOnEpoch;
    }
        public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
        public String getActivityId() {
        return activityId;
    }
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
        public String getChangeType() {
        return changeType;
    }
    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
        public String getChangeContext() {
        return changeContext;
    }
    public void setChangeContext(String changeContext) {
        this.changeContext = changeContext;
    }
}
