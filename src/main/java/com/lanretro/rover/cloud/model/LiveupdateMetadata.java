package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each flag is a boxed Boolean that stays null when its key is missing. Test with
 * Boolean.TRUE.equals rather than unboxing, which throws on null.
 */
public class LiveupdateMetadata {
    
    /**
     * Kept as a plain string. Nothing here validates the URL.
     */
    @SerializedName("luxdsUrl")
    private String luxdsUrl = null;
    
    @SerializedName("factoryReset")
    private Boolean factoryReset = null;
    
    /**
     * Null only means the key was absent from the JSON.
     */
    @SerializedName("immediateReboot")
    private Boolean immediateReboot = null;
    
    /**
     * This flag is independent of factoryReset. This class neither ties the three flags together
     * nor orders their handling.
     */
    @SerializedName("wipeOutCloudData")
    private Boolean wipeOutCloudData = null;
    
    /**
     * Return the luxdsUrl.
     *
     * @return luxdsUrl URL to Luxds for firmware LiveUpdate in Router
     */
    public String getLuxdsUrl() {
        return luxdsUrl;
    }
    
    /**
     * Set the luxdsUrl value.
     *
     * @param luxdsUrl URL to Luxds for firmware LiveUpdate in Router
     */
    public void setLuxdsUrl(String luxdsUrl) {
        this.luxdsUrl = luxdsUrl;
    }
    
    /**
     * Return the factoryReset.
     *
     * @return factoryReset Indicates whether a factory reset is required or not
     */
    public Boolean getFactoryReset() {
        return factoryReset;
    }
    
    /**
     * Set the factoryReset value.
     *
     * @param factoryReset Indicates whether a factory reset is required or not
     */
    public void setFactoryReset(Boolean factoryReset) {
        this.factoryReset = factoryReset;
    }
    
    /**
     * Return the immediateReboot.
     *
     * @return immediateReboot Indicates whether the router should reboot or not
     */
    public Boolean getImmediateReboot() {
        return immediateReboot;
    }
    
    /**
     * Set the immediateReboot value.
     *
     * @param immediateReboot Indicates whether the router should reboot or not
     */
    public void setImmediateReboot(Boolean immediateReboot) {
        this.immediateReboot = immediateReboot;
    }
    
    /**
     * Indicates if operation needs to wipe out all saved cloud data
     *
     * @return The wipeOutCloudData as an Boolean object
     */
    public Boolean getWipeOutCloudData() {
        return wipeOutCloudData;
    }
    
    /**
     * Indicates if operation needs to wipe out all saved cloud data
     *
     * @param wipeOutCloudData Indicates if operation needs to wipe out all saved cloud data
     */
    public void setWipeOutCloudData(Boolean wipeOutCloudData) {
        this.wipeOutCloudData = wipeOutCloudData;
    }
}
