/*
 * Carries one boxed Boolean under the key nmapEnabled, so it may be true, false or null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GatewayIotInsightPolicyDefaults {

    @SerializedName("nmapEnabled")
    private Boolean nmapEnabled = null;

    public Boolean getNmapEnabled() {
        return nmapEnabled;
    }

    public void setNmapEnabled(Boolean nmapEnabled) {
        this.nmapEnabled = nmapEnabled;
    }
}
