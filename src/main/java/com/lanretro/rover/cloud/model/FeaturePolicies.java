package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturePolicies {
    
    @SerializedName("version")
    private Integer version = null;
    
    /**
     * The JSON key matches the class name. The list is null when absent, empty for an empty array,
     * and returned without copying.
     */
    @SerializedName("featurePolicies")
    private List<FeaturePoliciesItem> featurePolicies = null;
    
    /**
     * Return the version.
     *
     * @return version Version of the Features Policy
     */
    public Integer getVersion() {
        return version;
    }
    
    /**
     * Set the version value.
     *
     * @param version Version of the Features Policy
     */
    public void setVersion(Integer version) {
        this.version = version;
    }
    
    /**
     * Return the featurePolicies.
     *
     * @return featurePolicies Array of feature states
     */
    public List<FeaturePoliciesItem> getFeaturePolicies() {
        return featurePolicies;
    }
    
    /**
     * Set the featurePolicies value.
     *
     * @param featurePolicies Array of feature states
     */
    public void setFeaturePolicies(List<FeaturePoliciesItem> featurePolicies) {
        this.featurePolicies = featurePolicies;
    }
}
