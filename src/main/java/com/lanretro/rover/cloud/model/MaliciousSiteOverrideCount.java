package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class MaliciousSiteOverrideCount {
    
    /**
     * A boxed count, so null means the key was missing. Callers should not treat null as zero
     * without deciding to.
     */
    @SerializedName("overrideCount")
    private Integer overrideCount = null;
    
    /**
     * Return the overrideCount.
     *
     * @return overrideCount The number of times a site that was classified
     * as malicious or risky was accessed
     */
    public Integer getOverrideCount() {
        return overrideCount;
    }
    
    /**
     * Set the overrideCount value.
     *
     * @param overrideCount The number of times a site that was classified
     *                      as malicious or risky was accessed
     */
    public void setOverrideCount(Integer overrideCount) {
        this.overrideCount = overrideCount;
    }
}
