package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DNS request count for the sum of all devices connected to the gateway under consideration and devices list that holds device ID and DNS requests count for the specific device
 */
public class DataScannedList {
    /**
     * Taken as sent. Nothing here checks that it equals the sum of the per-device counts.
     */
    @SerializedName("totalDataScanned")
    private Long totalDataScanned = null;
    /**
     * Null, not an empty list, when the key is absent.
     */
    @SerializedName("devices")
    private List<DataScannedByDevices> devices = null;

    /**
     * DNS request count for the sum of all devices connected to the gateway under consideration
     * @return totalDataScanned
     **/
    public Long getTotalDataScanned() {
        return totalDataScanned;
    }
    public void setTotalDataScanned(Long totalDataScanned) {
        this.totalDataScanned = totalDataScanned;
    }
    /**
     * DNS request count by device level
     * @return devices
     **/
    public List<DataScannedByDevices> getDevices() {
        return devices;
    }
    public void setDevices(List<DataScannedByDevices> devices) {
        this.devices = devices;
    }
}
