/*
 * Decides whether the cloud-connect flow should launch for a device id read from the Wi-Fi
 * configuration, using the device id and setup state held by PreferenceManager.
 */
package com.lanretro.rover.utils;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

public class CloudConnectHelper {

    private final PreferenceManager preferenceManager;

    public CloudConnectHelper(@NonNull PreferenceManager preferenceManager) {
        this.preferenceManager = AssertUtil.assertNotNull(preferenceManager);
    }

    @VisibleForTesting
    public boolean shouldLaunchCloudConnect(@NonNull String roverDeviceIdFromWifiConfig) {
        AssertUtil.assertNotNull(roverDeviceIdFromWifiConfig);

        // A new id is stored at once, so a repeat call with the same id falls through and returns
        // true only while setup is incomplete.
        final boolean isTableChange
                = !roverDeviceIdFromWifiConfig.equals(this.preferenceManager.getRoverDeviceId());
        if (isTableChange) {
            this.preferenceManager.setRoverDeviceId(roverDeviceIdFromWifiConfig);
            return true;
        }

        final boolean isTableSetupCompleted = this.preferenceManager.isSetupDone();
        return !isTableSetupCompleted;
    }
}
