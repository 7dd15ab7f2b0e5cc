/*
 * Pairs a featureName string with a boxed featureAvailable flag under same-named keys. The flag
 * may be null, so unboxing it without a check throws NullPointerException.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class FeaturesAvailableItem {

    @SerializedName("featureName")
    private String featureName = null;

    @SerializedName("featureAvailable")
    private Boolean featureAvailable = null;

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public Boolean getFeatureAvailable() {
        return featureAvailable;
    }

    public void setFeatureAvailable(Boolean featureAvailable) {
        this.featureAvailable = featureAvailable;
    }
}
