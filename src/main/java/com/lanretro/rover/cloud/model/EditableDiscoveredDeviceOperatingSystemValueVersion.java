/*
 * Unlike the other single-field editable types, this one carries two strings together,
 * operatingSystemValue and operatingSystemVersion, each under its own JSON key. Either may be set
 * while the other stays null, and with Gson's default settings a null one is left out of the
 * serialized JSON.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EditableDiscoveredDeviceOperatingSystemValueVersion {

    @SerializedName("operatingSystemValue")
    private String operatingSystemValue = null;

    @SerializedName("operatingSystemVersion")
    private String operatingSystemVersion = null;

    public String getOperatingSystemValue() {
        return operatingSystemValue;
    }

    public void setOperatingSystemValue(String operatingSystemValue) {
        this.operatingSystemValue = operatingSystemValue;
    }

    public String getOperatingSystemVersion() {
        return operatingSystemVersion;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }
}
