/*
 * Holds one entry of an ArrayOfMODEL957476 list, mapped by Gson: timestamps, a code, a JSON text
 * field and change details, each under the key in its @SerializedName. Every field starts null, so
 * absent keys read back as null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class ArrayOfMODEL957476Item {
    @SerializedName("createdOn")
    private String createdOn = null;
    /**
     * Boxed Long, so a missing value stays null instead of defaulting to 0.
     */
    @SerializedName("createdOnEpoch")
    private Long createdOnEpoch = null;
    /**
     * Kept as a plain string; nothing here checks it against a fixed set of values.
     */
    @SerializedName("code")
    private String code = null;
    /**
     * Stays a raw string, and Gson does not parse what is inside it, so callers must decode it
     * themselves.
     */
    @SerializedName("attrsJson")
    private String attrsJson = null;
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
        public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
        public String getAttrsJson() {
        return attrsJson;
    }
    public void setAttrsJson(String attrsJson) {
        this.attrsJson = attrsJson;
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
