/*
 * Pairs a deviceId string with a list of UpnpLease entries under the keys deviceId and leases;
 * either stays null when its key is absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DeviceUpnpLeasesDto {

    @SerializedName("deviceId")
    private String deviceId = null;

    @SerializedName("leases")
    private List<UpnpLease> leases = null;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<UpnpLease> getLeases() {
        return leases;
    }

    public void setLeases(List<UpnpLease> leases) {
        this.leases = leases;
    }
}
