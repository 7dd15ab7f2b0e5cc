/*
 * Holds a gateway's IoT insight policy as three parts read from JSON: a list of per-device
 * entries, a feature-enablement switch and a defaults block. Gson maps each part by its serialized
 * key, and a key missing from the JSON leaves its field null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GatewayIotInsightPolicyDocument {

    /**
     * Stays null rather than empty when the JSON has no "devices" key, so check it before
     * iterating.
     */
    @SerializedName("devices")
    private List<GatewayIotInsightPolicyDevice> devices = null;

    @SerializedName("featureEnablement")
    private GatewayIotInsightPolicyFeatureEnablement featureEnablement = null;

    @SerializedName("defaults")
    private GatewayIotInsightPolicyDefaults defaults = null;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this
     * document.
     */
    public List<GatewayIotInsightPolicyDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<GatewayIotInsightPolicyDevice> devices) {
        this.devices = devices;
    }

    public GatewayIotInsightPolicyFeatureEnablement getFeatureEnablement() {
        return featureEnablement;
    }

    public void setFeatureEnablement(GatewayIotInsightPolicyFeatureEnablement featureEnablement) {
        this.featureEnablement = featureEnablement;
    }

    public GatewayIotInsightPolicyDefaults getDefaults() {
        return defaults;
    }

    public void setDefaults(GatewayIotInsightPolicyDefaults defaults) {
        this.defaults = defaults;
    }
}
