package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains DNS requests intercepted by Rover and scanned using Rekall for specific device identified by deviceId
 */
public class DataScanned {
    /**
     * Boxed Long, so a missing count is null rather than zero.
     */
    @SerializedName("dataScanned")
    private Long dataScanned = null;

    /**
     *DNS requests intercepted by router and scanned using Rekall for specific device identified by deviceId
     * @return dataScanned
     **/
    public Long getDataScanned() {
        return dataScanned;
    }

    public void setDataScanned(Long dataScanned) {
        this.dataScanned = dataScanned;
    }

}
