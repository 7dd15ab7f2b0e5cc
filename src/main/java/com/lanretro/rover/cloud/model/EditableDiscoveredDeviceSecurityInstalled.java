/*
 * Carries one boxed Boolean under the key nortonEndpointInstalled, the same key Device uses, so it
 * is true, false or null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class EditableDiscoveredDeviceSecurityInstalled {

    @SerializedName("nortonEndpointInstalled")
    private Boolean nortonEndpointInstalled = null;

    public Boolean getNortonEndpointInstalled() {
        return nortonEndpointInstalled;
    }

    public void setNortonEndpointInstalled(Boolean nortonEndpointInstalled) {
        this.nortonEndpointInstalled = nortonEndpointInstalled;
    }
}
