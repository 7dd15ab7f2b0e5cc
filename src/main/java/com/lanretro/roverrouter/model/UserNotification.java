/*
 * Holds a user's twelve notification permission flags and converts them to and from the cloud
 * notification model. from copies each cloud flag as it is, including nulls. toCloudNotification
 * hands back the stored fields, not the defaulted values the getters return. Each flag is a
 * nullable Boolean. The getters turn null into a fixed default, and the setters each overwrite one
 * field.
 */
package com.lanretro.roverrouter.model;

import com.lanretro.rover.log.RoverLog;

/**
 * Model class for user notification.
 */

public class UserNotification {
    private static final String TAG = "UserNotification";

    /**
     * This is the fallback for every unset flag except online chat, social networking and webmail,
     * which default to false.
     */
    private static final boolean DEFAULT_ALLOW_FLAG = true;

    /**
     * Starts from an instance whose fields are all null and overwrites each field with the
     * matching cloud getter, so any flag the cloud leaves null stays unset. Names differ between
     * the two sides; for example, getAllowUserToBlockMainDevices feeds
     * mAllowUserToBlockMainDevicesNotification. A new flag needs a line here, a line in
     * toCloudNotification, a getter, a setter and a field.
     */
    public static UserNotification from(com.lanretro.rover.cloud.model.UserNotification cloudData) {
        UserNotification notification = new UserNotification();
        if (cloudData != null) {
            notification.mAllowRouterAndDeviceStatusNotification = cloudData.getAllowRouterAndDeviceStatusNotifications();
            notification.mAllowFirmwareUpdatesNotification = cloudData.getAllowFirmwareUpdateNotifications();
            notification.mAllowRouterAndDeviceSettingsChangesNotification = cloudData.getAllowRouterAndDeviceSettingsChangesNotifications();
            notification.mAllowBedTimeLimitNotifications = cloudData.getAllowBedTimeLimitNotifications();
            notification.mAllowTimeLimitNotification = cloudData.getAllowTimeLimitNotifications();
            notification.mAllowParentalControlSettingsChangesNotification = cloudData.getAllowParentalControlSettingsChangesNotifications();
            notification.mAllowUserToBlockMainDevicesNotification = cloudData.getAllowUserToBlockMainDevices();
            notification.mAllowUserToBlockGuestDevicesNotification = cloudData.getAllowUserToBlockGuestDevices();
            notification.mAllowOnlineChatNotifications = cloudData.getAllowOnlineChatNotifications();
            notification.mAllowSocialNetworkingNotifications = cloudData.getAllowSocialNetworkingNotifications();
            notification.mAllowWebmailNotifications = cloudData.getAllowWebmailNotifications();
            notification.mAllowContentFilteringNotification = cloudData.getAllowContentFilteringNotifications();
        } else {
            // Fields stay null on this path. Later reads give true for nine flags and false for
            // the online chat, social networking and webmail flags.
            RoverLog.e(TAG, "Received empty notification, all value will be set to false");
        }

        return notification;
    }

    /**
     * Builds a new cloud object on every call and passes the raw Boolean fields, not the getters'
     * defaulted values, so the result reflects only what was received or set.
     */
    public com.lanretro.rover.cloud.model.UserNotification toCloudNotification() {
        com.lanretro.rover.cloud.model.UserNotification cloudData =
                new com.lanretro.rover.cloud.model.UserNotification();

        cloudData.setAllowRouterAndDeviceStatusNotifications(mAllowRouterAndDeviceStatusNotification);
        cloudData.setAllowFirmwareUpdateNotifications(mAllowFirmwareUpdatesNotification);
        cloudData.setAllowRouterAndDeviceSettingsChangesNotifications(mAllowRouterAndDeviceSettingsChangesNotification);
        cloudData.setAllowBedTimeLimitNotifications(mAllowBedTimeLimitNotifications);
        cloudData.setAllowTimeLimitNotifications(mAllowTimeLimitNotification);
        cloudData.setAllowParentalControlSettingsChangesNotifications(mAllowParentalControlSettingsChangesNotification);
        cloudData.setAllowUserToBlockMainDevices(mAllowUserToBlockMainDevicesNotification);
        cloudData.setAllowUserToBlockGuestDevices(mAllowUserToBlockGuestDevicesNotification);
        cloudData.setAllowOnlineChatNotifications(mAllowOnlineChatNotifications);
        cloudData.setAllowSocialNetworkingNotifications(mAllowSocialNetworkingNotifications);
        cloudData.setAllowWebmailNotifications(mAllowWebmailNotifications);
        cloudData.setAllowContentFilteringNotifications(mAllowContentFilteringNotification);
        return cloudData;
    }

    /**
     * Null means the flag was never received or set, and it then reads as
     * DEFAULT_ALLOW_FLAG. The getters below follow the same rule unless noted.
     */
    public boolean allowUserBlockMainDevicesNotification() {
        // Example: after from(null) this returns true, and after
        // setAllowUserToBlockMainDevicesNotification(false) it returns false.
        return mAllowUserToBlockMainDevicesNotification == null ? DEFAULT_ALLOW_FLAG : mAllowUserToBlockMainDevicesNotification;
    }

    public boolean allowUserToBlockGuestDevicesNotification() {
        return mAllowUserToBlockGuestDevicesNotification == null ? DEFAULT_ALLOW_FLAG : mAllowUserToBlockGuestDevicesNotification;
    }

    public boolean allowRouterAndDeviceStatusNotification() {
        return mAllowRouterAndDeviceStatusNotification == null ? DEFAULT_ALLOW_FLAG : mAllowRouterAndDeviceStatusNotification;
    }

    public boolean allowFirmwareUpdatesNotification() {
        return mAllowFirmwareUpdatesNotification == null ? DEFAULT_ALLOW_FLAG : mAllowFirmwareUpdatesNotification;
    }

    public boolean allowRouterAndDeviceSettingsChangesNotification() {
        return mAllowRouterAndDeviceSettingsChangesNotification == null ? DEFAULT_ALLOW_FLAG : mAllowRouterAndDeviceSettingsChangesNotification;
    }

    public boolean allowBedTimeLimitNotifications() {
        return mAllowBedTimeLimitNotifications == null ? DEFAULT_ALLOW_FLAG : mAllowBedTimeLimitNotifications;
    }

    public boolean allowTimeLimitNotification() {
        return mAllowTimeLimitNotification == null ? DEFAULT_ALLOW_FLAG : mAllowTimeLimitNotification;
    }

    public boolean allowParentalControlSettingsChangesNotification() {
        return mAllowParentalControlSettingsChangesNotification == null ? DEFAULT_ALLOW_FLAG : mAllowParentalControlSettingsChangesNotification;
    }

    /**
     * The default is a literal false, so changing DEFAULT_ALLOW_FLAG does not change this getter
     * or the social networking and webmail getters below it.
     */
    public boolean allowOnlineChatNotifications() {
        return mAllowOnlineChatNotifications == null ? false : mAllowOnlineChatNotifications;
    }

    public boolean allowSocialNetworkingNotifications() {
        return mAllowSocialNetworkingNotifications == null ? false : mAllowSocialNetworkingNotifications;
    }

    public boolean allowWebmailNotifications() {
        return mAllowWebmailNotifications == null ? false : mAllowWebmailNotifications;
    }


    /**
     * Content filtering is in the group that defaults to true, unlike the three messaging flags
     * above it.
     */
    public boolean allowContentFilteringNotification() {
        return mAllowContentFilteringNotification == null ? DEFAULT_ALLOW_FLAG : mAllowContentFilteringNotification;
    }

    /**
     * Takes a primitive boolean, so once set, this flag can never go back to null and its default.
     * The same holds for every setter except the social networking and webmail ones.
     */
    public void setAllowUserToBlockMainDevicesNotification(boolean allowUserBlockMainDevicesNotification) {
        mAllowUserToBlockMainDevicesNotification = allowUserBlockMainDevicesNotification;
    }

    public void setAllowUserToBlockGuestDevicesNotification(boolean allowBlockGuestDevicesNotification) {
        mAllowUserToBlockGuestDevicesNotification = allowBlockGuestDevicesNotification;
    }

    public void setAllowRouterAndDeviceStatusNotification(boolean allowRouterAndDeviceStatusNotification) {
        mAllowRouterAndDeviceStatusNotification = allowRouterAndDeviceStatusNotification;
    }

    public void setAllowFirmwareUpdatesNotification(boolean allowFirmwareUpdatesNotification) {
        mAllowFirmwareUpdatesNotification = allowFirmwareUpdatesNotification;
    }

    public void setAllowRouterAndDeviceSettingsChangesNotification(boolean allowRouterAndDeviceSettingsChangesNotification) {
        mAllowRouterAndDeviceSettingsChangesNotification = allowRouterAndDeviceSettingsChangesNotification;
    }

    public void setAllowBedTimeLimitNotifications(boolean allowBedTimeLimitNotifications) {
        mAllowBedTimeLimitNotifications = allowBedTimeLimitNotifications;
    }

    public void setAllowTimeLimitNotification(boolean allowTimeLimitNotification) {
        mAllowTimeLimitNotification = allowTimeLimitNotification;
    }

    public void setAllowParentalControlSettingsChangesNotification(boolean allowParentalControlSettingsChangesNotification) {
        mAllowParentalControlSettingsChangesNotification = allowParentalControlSettingsChangesNotification;
    }

    public void setAllowOnlineChatNotifications(boolean allowOnlineChatNotifications) {
        mAllowOnlineChatNotifications = allowOnlineChatNotifications;
    }

    /**
     * Takes a Boolean, so passing null puts the flag back to unset, which then reads as false.
     */
    public void setAllowSocialNetworkingNotifications(Boolean allowSocialNetworkingNotifications) {
        mAllowSocialNetworkingNotifications = allowSocialNetworkingNotifications;
    }

    /**
     * As with social networking, null resets the flag to unset, which reads as false.
     */
    public void setAllowWebmailNotifications(Boolean allowWebmailNotifications) {
        mAllowWebmailNotifications = allowWebmailNotifications;
    }

    public void setAllowContentFilteringNotification(boolean allowContentFilteringNotification) {
        mAllowContentFilteringNotification = allowContentFilteringNotification;
    }

    /**
     * Null means unset. Only from and the setters write these fields, and each getter applies its
     * own default.
     */
    private Boolean mAllowRouterAndDeviceStatusNotification;
    private Boolean mAllowFirmwareUpdatesNotification;
    private Boolean mAllowRouterAndDeviceSettingsChangesNotification;
    private Boolean mAllowBedTimeLimitNotifications;
    private Boolean mAllowTimeLimitNotification;
    private Boolean mAllowParentalControlSettingsChangesNotification;
    private Boolean mAllowUserToBlockMainDevicesNotification;
    private Boolean mAllowUserToBlockGuestDevicesNotification;
    private Boolean mAllowOnlineChatNotifications;
    private Boolean mAllowSocialNetworkingNotifications;
    private Boolean mAllowWebmailNotifications;
    private Boolean mAllowContentFilteringNotification;
}
