package com.lanretro.roverrouter.rovercloud.pushnotification;

import com.lanretro.roverrouter.model.SpeedTestResult;

/**
 *
 * application will implement this interface to process each type of change:
 *
 * 1,when settings change, you will get the setting name, use the name to discovery the settings
 *    how, then notify UI.
 * 2, when device policy changed, you will get the success, failed refresh device policy.
 *    when you get success, notify UI to refresh whole devices. failed is ok.
 * 3, Other types have same idea.
 */
public interface RoverRefreshInterface {
    /**
     * The callback reports whether the refresh worked. Only success should trigger a UI update,
     * and failure is acceptable.
     */
    void refreshSettings(String settingName, PushNotifications.Callback<String> callback);

    void refreshNotification(PushNotifications.Callback<String> callback);

    void refreshSecurityScore(PushNotifications.Callback<String> callback);

    void refreshDevicePolicy(PushNotifications.Callback<String> callback);

    /**
     * Takes the result directly with no callback, unlike the fetch-style methods.
     */
    void refreshSpeedTest(SpeedTestResult result);

    void refreshDiscoverDevices(PushNotifications.Callback<String> callback);

    /**
     * A plain connection flag. Nothing is fetched, so there is no callback.
     */
    void refreshDeviceConnected(boolean connected);

    void refreshAllSettings(PushNotifications.Callback<String> callback);
}
