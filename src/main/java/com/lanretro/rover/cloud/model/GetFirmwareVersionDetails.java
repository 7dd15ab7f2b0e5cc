/*
 * Pairs two firmware version strings, read from "currentVersion" and "targetVersion". Both are
 * kept as raw text, so any comparison between them is left to the caller, and either may be null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GetFirmwareVersionDetails {

    @SerializedName("currentVersion")
    private String currentVersion = null;

    @SerializedName("targetVersion")
    private String targetVersion = null;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }
}
