package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains DNS requests intercepted by Rover and scanned using Rekall for a specific device identified by device ID
 */
public class DataScannedByDevices {
    /**
     * Pairs a device id with its count. Both stay null when their keys are absent.
     */
    @SerializedName("deviceId")
    private String deviceId = null;
    /**
     * Boxed Long, so a missing count is null rather than zero.
     */
    @SerializedName("dataScanned")
    private Long dataScanned = null;

       /**
     * device identifier
     * @return deviceId
     **/
    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
        /**
     * DNS requests intercepted by router and scanned using Rekall for specific device identified by deviceId
     * @return dataScanned
     **/
    public Long getDataScanned() {
        return dataScanned;
    }
    public void setDataScanned(Long dataScanned) {
        this.dataScanned = dataScanned;
    }
}
