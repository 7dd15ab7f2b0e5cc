/*
 * Converts a cloud DTO holding one device's UPnP leases into app model objects, with one UPnPLease
 * per cloud lease in the same order.
 */
package com.lanretro.roverrouter.model;

import com.lanretro.rover.cloud.model.DeviceUpnpLeasesDto;
import com.lanretro.rover.cloud.model.UpnpLease;

import java.util.ArrayList;
import java.util.List;

/**
 * The UPnP port-forwarding leases of one device.
 */
public class DeviceUPnPLeasesData {

    private String deviceId;
    /**
     * Starts as an empty list, so getLeases returns an empty list rather than null when the DTO
     * has no lease list.
     */
    private List<UPnPLease> leases = new ArrayList<>();

    public static DeviceUPnPLeasesData fromCloud(DeviceUpnpLeasesDto dto) {
        DeviceUPnPLeasesData data = new DeviceUPnPLeasesData();
        data.deviceId = dto.getDeviceId();
        if (dto.getLeases() != null) {
            for (UpnpLease lease : dto.getLeases()) {
                data.leases.add(UPnPLease.fromCloud(lease));
            }
        }
        return data;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list are made to this object's
     * list.
     */
    public List<UPnPLease> getLeases() {
        return leases;
    }
}
