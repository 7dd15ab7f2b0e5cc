/*
 * Holds one notification's fields as plain strings plus a free-form change-context map, filled
 * through setters. It is Serializable, so Java serialization writes the whole object, map
 * included. The static deviceId lookup is the only code that interprets the context; every other
 * field is stored and returned as is.
 */
package com.lanretro.roverrouter.model.notification;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;

/**
 * A notification as the app keeps it, from the cloud list or from a push message.
 */
public class Notification implements Serializable {

    private String id;
    private String category;
    private String changeType;
    private String requestId;
    private String status;
    private String message;
    private String timeStamp;
    /**
     * Values are untyped. Serializing the notification needs the map and every value in it to be
     * Serializable, or writeObject throws NotSerializableException.
     */
    private Map<String, Object> changeContext;

    /**
     * The "deviceId" value of the change context, or null when there is none.
     */
    @Nullable
    public static String getDeviceId(@Nullable Notification notification) {
        // A null notification or a missing context gives null instead of throwing, so callers can
        // pass whatever they hold.
        if (notification == null || notification.changeContext == null) {
            return null;
        }
        Object deviceId = notification.changeContext.get("deviceId");
        // A value that is not a String, such as an Integer 42, gives null rather than "42".
        return deviceId instanceof String ? (String) deviceId : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Map<String, Object> getChangeContext() {
        return changeContext;
    }

    public void setChangeContext(Map<String, Object> changeContext) {
        this.changeContext = changeContext;
    }
}
