package com.lanretro.roverrouter.model;

import com.lanretro.rover.cloud.model.GetFirmwareVersionDetails;

/**
 * The router's firmware version and whether it is the newest one the cloud offers.
 */
public class FirmwareVersionDetails {

    private String currentVersion;
    private String targetVersion;

    public static FirmwareVersionDetails fromGetFirmwareVersionDetails(GetFirmwareVersionDetails cloudData) {
        FirmwareVersionDetails details = new FirmwareVersionDetails();
        if (cloudData != null) {
            details.currentVersion = cloudData.getCurrentVersion();
            details.targetVersion = cloudData.getTargetVersion();
        }
        return details;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    /**
     * Up to date when the cloud names no other target version than the current one.
     */
    public boolean isUpToDate() {
        return targetVersion == null || targetVersion.isEmpty() || targetVersion.equals(currentVersion);
    }
}
