package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * The securityPolicies key holds one LicensePolicyDocument object, not a list, despite the plural
 * name.
 */
public class LicensePolicy {
    
    /**
     * The version number as sent, and null when the key is absent. Nothing here compares versions.
     */
    @SerializedName("version")
    private Integer version = null;
    
    @SerializedName("securityPolicies")
    private LicensePolicyDocument securityPolicies = null;
    
    /**
     * Return the version.
     *
     * @return version Version of the Security Policy
     */
    public Integer getVersion() {
        return version;
    }
    
    /**
     * Set the version value.
     *
     * @param version Version of the Security Policy
     */
    public void setVersion(Integer version) {
        this.version = version;
    }
    
    /**
     * Return the securityPolicies.
     *
     * @return securityPolicies The Security Policy body
     */
    public LicensePolicyDocument getSecurityPolicies() {
        return securityPolicies;
    }
    
    /**
     * Set the securityPolicies value.
     *
     * @param securityPolicies The Security Policy body
     */
    public void setSecurityPolicies(LicensePolicyDocument securityPolicies) {
        this.securityPolicies = securityPolicies;
    }
}
