package com.lanretro.roverrouter.model;

import com.lanretro.rover.cloud.model.UpnpLease;

/**
 * Model class for UPnP Lease.
 */
public class UPnPLease {

    /**
     * Convert cloud data to a UPnP Lease UI model
     * @param cloudData UpnpLease from router cloud API.
     * @return An instance of UPnPLease.
     */
    public static UPnPLease fromCloud(UpnpLease cloudData) {
        // Wraps the cloud object without copying it, and the getters read it on every call. A null
        // cloudData makes every getter throw NullPointerException.
        return new UPnPLease(cloudData);
    }

    public String getProtocol() {
        return mCloudData.getProtocol();
    }

    public Integer getInternalPort() {
        return mCloudData.getDestinationPort();
    }

    public Integer getExternalPort() {
        return mCloudData.getWanPort();
    }

    private UPnPLease(UpnpLease cloudData) {
        mCloudData = cloudData;
    }

    /**
     * Raw data from cloud.
     */
    private final UpnpLease mCloudData;
}
