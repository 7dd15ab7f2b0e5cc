/*
 * Wraps the featuresAvailable list of FeaturesAvailableItem entries; null rather than empty when
 * the key is missing.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FeaturesAvailable {

    @SerializedName("featuresAvailable")
    private List<FeaturesAvailableItem> featuresAvailable = null;

    public List<FeaturesAvailableItem> getFeaturesAvailable() {
        return featuresAvailable;
    }

    public void setFeaturesAvailable(List<FeaturesAvailableItem> featuresAvailable) {
        this.featuresAvailable = featuresAvailable;
    }
}
