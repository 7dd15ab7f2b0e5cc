/*
 * Wraps one nullable Boolean read from "iotInsightEnabled"; null means the key was absent, and
 * unboxing it directly throws NullPointerException.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GatewayIotInsightPolicyFeatureEnablement {

    @SerializedName("iotInsightEnabled")
    private Boolean iotInsightEnabled = null;

    public Boolean getIotInsightEnabled() {
        return iotInsightEnabled;
    }

    public void setIotInsightEnabled(Boolean iotInsightEnabled) {
        this.iotInsightEnabled = iotInsightEnabled;
    }
}
