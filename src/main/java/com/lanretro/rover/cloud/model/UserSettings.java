/*
 * Gson-mapped settings object with one nested notification entry under the JSON key
 * "notification". The field stays null when that key is missing.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UserSettings {

    @SerializedName("notification")
    private UserNotification notification = null;

    public UserNotification getNotification() {
        return notification;
    }

    public void setNotification(UserNotification notification) {
        this.notification = notification;
    }
}
