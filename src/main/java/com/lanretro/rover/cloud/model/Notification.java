/*
 * Models one notification record received as JSON, with each of its eight fields a nullable String
 * mapped by its serialized key. Nothing is parsed or checked here: status, category and change
 * type are free text, and any key missing from the JSON leaves its field null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("notificationId")
    private String notificationId = null;

    @SerializedName("category")
    private String category = null;

    @SerializedName("changeType")
    private String changeType = null;

    @SerializedName("requestId")
    private String requestId = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("message")
    private String message = null;

    /**
     * Holds JSON as a string, not a nested object, so it must be parsed again with Gson before its
     * contents can be read.
     */
    @SerializedName("changeContextJson")
    private String changeContextJson = null;

    /**
     * Kept as unparsed text, so sorting notifications by this field compares strings, not points
     * in time.
     */
    @SerializedName("createdOn")
    private String createdOn = null;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getChangeContextJson() {
        return changeContextJson;
    }

    public void setChangeContextJson(String changeContextJson) {
        this.changeContextJson = changeContextJson;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
