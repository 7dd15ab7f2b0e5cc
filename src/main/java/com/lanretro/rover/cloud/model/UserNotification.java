/*
 * Holds a user's notification and device-blocking preferences as twelve independent nullable
 * Boolean flags, each mapped to its own JSON key. Ten flags switch categories of notifications on
 * or off, and two govern whether main or guest devices may be blocked. Every flag has three
 * states: true, false, or null when the key was absent. Nothing here supplies a default, so
 * callers must decide what null means and must not unbox it directly.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UserNotification {

    /**
     * The annotation, not the field name, fixes the JSON key, so a Java rename keeps the wire
     * format while editing this string changes it.
     */
    @SerializedName("allowRouterAndDeviceStatusNotifications")
    private Boolean allowRouterAndDeviceStatusNotifications = null;

    @SerializedName("allowFirmwareUpdateNotifications")
    private Boolean allowFirmwareUpdateNotifications = null;

    @SerializedName("allowRouterAndDeviceSettingsChangesNotifications")
    private Boolean allowRouterAndDeviceSettingsChangesNotifications = null;

    /**
     * The bedtime and time-limit flags are separate keys, so enabling one leaves the other
     * unchanged.
     */
    @SerializedName("allowBedTimeLimitNotifications")
    private Boolean allowBedTimeLimitNotifications = null;

    @SerializedName("allowTimeLimitNotifications")
    private Boolean allowTimeLimitNotifications = null;

    @SerializedName("allowParentalControlSettingsChangesNotifications")
    private Boolean allowParentalControlSettingsChangesNotifications = null;

    /**
     * Unlike its neighbours, this flag governs blocking main devices rather than a notification;
     * it is still stored and unboxed the same way.
     */
    @SerializedName("allowUserToBlockMainDevices")
    private Boolean allowUserToBlockMainDevices = null;

    /**
     * Paired with the main-device flag above; the two are independent, so one may be true while
     * the other is false or null.
     */
    @SerializedName("allowUserToBlockGuestDevices")
    private Boolean allowUserToBlockGuestDevices = null;

    @SerializedName("allowOnlineChatNotifications")
    private Boolean allowOnlineChatNotifications = null;

    @SerializedName("allowSocialNetworkingNotifications")
    private Boolean allowSocialNetworkingNotifications = null;

    @SerializedName("allowWebmailNotifications")
    private Boolean allowWebmailNotifications = null;

    /**
     * Last of the ten notification flags; adding a preference needs a field, an annotation with
     * its key, and a getter and setter like these.
     */
    @SerializedName("allowContentFilteringNotifications")
    private Boolean allowContentFilteringNotifications = null;

    /**
     * Returns the raw wrapper; use Boolean.TRUE.equals on the result to treat null as off without
     * risking NullPointerException.
     */
    public Boolean getAllowRouterAndDeviceStatusNotifications() {
        return allowRouterAndDeviceStatusNotifications;
    }

    /**
     * Accepts null, which sets the preference back to unset instead of false.
     */
    public void setAllowRouterAndDeviceStatusNotifications(Boolean allowRouterAndDeviceStatusNotifications) {
        this.allowRouterAndDeviceStatusNotifications = allowRouterAndDeviceStatusNotifications;
    }

    public Boolean getAllowFirmwareUpdateNotifications() {
        return allowFirmwareUpdateNotifications;
    }

    public void setAllowFirmwareUpdateNotifications(Boolean allowFirmwareUpdateNotifications) {
        this.allowFirmwareUpdateNotifications = allowFirmwareUpdateNotifications;
    }

    public Boolean getAllowRouterAndDeviceSettingsChangesNotifications() {
        return allowRouterAndDeviceSettingsChangesNotifications;
    }

    public void setAllowRouterAndDeviceSettingsChangesNotifications(Boolean allowRouterAndDeviceSettingsChangesNotifications) {
        this.allowRouterAndDeviceSettingsChangesNotifications = allowRouterAndDeviceSettingsChangesNotifications;
    }

    public Boolean getAllowBedTimeLimitNotifications() {
        return allowBedTimeLimitNotifications;
    }

    public void setAllowBedTimeLimitNotifications(Boolean allowBedTimeLimitNotifications) {
        this.allowBedTimeLimitNotifications = allowBedTimeLimitNotifications;
    }

    public Boolean getAllowTimeLimitNotifications() {
        return allowTimeLimitNotifications;
    }

    public void setAllowTimeLimitNotifications(Boolean allowTimeLimitNotifications) {
        this.allowTimeLimitNotifications = allowTimeLimitNotifications;
    }

    public Boolean getAllowParentalControlSettingsChangesNotifications() {
        return allowParentalControlSettingsChangesNotifications;
    }

    public void setAllowParentalControlSettingsChangesNotifications(Boolean allowParentalControlSettingsChangesNotifications) {
        this.allowParentalControlSettingsChangesNotifications = allowParentalControlSettingsChangesNotifications;
    }

    public Boolean getAllowUserToBlockMainDevices() {
        return allowUserToBlockMainDevices;
    }

    public void setAllowUserToBlockMainDevices(Boolean allowUserToBlockMainDevices) {
        this.allowUserToBlockMainDevices = allowUserToBlockMainDevices;
    }

    public Boolean getAllowUserToBlockGuestDevices() {
        return allowUserToBlockGuestDevices;
    }

    public void setAllowUserToBlockGuestDevices(Boolean allowUserToBlockGuestDevices) {
        this.allowUserToBlockGuestDevices = allowUserToBlockGuestDevices;
    }

    public Boolean getAllowOnlineChatNotifications() {
        return allowOnlineChatNotifications;
    }

    public void setAllowOnlineChatNotifications(Boolean allowOnlineChatNotifications) {
        this.allowOnlineChatNotifications = allowOnlineChatNotifications;
    }

    public Boolean getAllowSocialNetworkingNotifications() {
        return allowSocialNetworkingNotifications;
    }

    public void setAllowSocialNetworkingNotifications(Boolean allowSocialNetworkingNotifications) {
        this.allowSocialNetworkingNotifications = allowSocialNetworkingNotifications;
    }

    public Boolean getAllowWebmailNotifications() {
        return allowWebmailNotifications;
    }

    public void setAllowWebmailNotifications(Boolean allowWebmailNotifications) {
        this.allowWebmailNotifications = allowWebmailNotifications;
    }

    public Boolean getAllowContentFilteringNotifications() {
        return allowContentFilteringNotifications;
    }

    public void setAllowContentFilteringNotifications(Boolean allowContentFilteringNotifications) {
        this.allowContentFilteringNotifications = allowContentFilteringNotifications;
    }
}
