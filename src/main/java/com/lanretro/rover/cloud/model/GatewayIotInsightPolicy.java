/*
 * Wraps one GatewayIotInsightPolicyDocument under the key iotInsightPolicy; null when that key is
 * absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GatewayIotInsightPolicy {

    @SerializedName("iotInsightPolicy")
    private GatewayIotInsightPolicyDocument iotInsightPolicy = null;

    public GatewayIotInsightPolicyDocument getIotInsightPolicy() {
        return iotInsightPolicy;
    }

    public void setIotInsightPolicy(GatewayIotInsightPolicyDocument iotInsightPolicy) {
        this.iotInsightPolicy = iotInsightPolicy;
    }
}
