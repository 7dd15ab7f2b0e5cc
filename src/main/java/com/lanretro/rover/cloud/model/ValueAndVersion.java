/*
 * Gson-mapped pair of a value string and a version-info string. Both are plain text, and nothing
 * here parses the version or compares versions.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class ValueAndVersion {

    @SerializedName("value")
    private String value = null;

    @SerializedName("versionInfo")
    private String versionInfo = null;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }
}
