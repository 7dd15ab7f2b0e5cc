/*
 * Wraps a list of DeviceUpnpLeasesDto under the JSON key leases; null, not empty, if the key is
 * missing.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DeviceUpnpLeasesDtos {

    @SerializedName("leases")
    private List<DeviceUpnpLeasesDto> leases = null;

    public List<DeviceUpnpLeasesDto> getLeases() {
        return leases;
    }

    public void setLeases(List<DeviceUpnpLeasesDto> leases) {
        this.leases = leases;
    }
}
