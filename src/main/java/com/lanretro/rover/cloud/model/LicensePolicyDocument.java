package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class LicensePolicyDocument {
    
    /**
     * This field has three states: true, false, or null when the key is missing. Handle null
     * separately from false.
     */
    @SerializedName("validLicense")
    private Boolean validLicense = null;
    
    /**
     * Getter accessor for property validLicense
     *
     * @return The valid license placed into a Boolean object
     */
    public Boolean getValidLicense() {
        return validLicense;
    }
    
    /**
     * Setter mutator for property validLicense
     *
     * @param validLicense Is the license valid
     */
    public void setValidLicense(Boolean validLicense) {
        this.validLicense = validLicense;
    }
}
