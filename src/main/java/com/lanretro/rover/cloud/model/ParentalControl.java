package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is boxed or an object and starts null, so a key left out of the JSON stays null.
 */
public class ParentalControl {
    
    /**
     * disable and pauseInternet are independent flags here. Nothing in this class decides which
     * one wins when both are true.
     */
    @SerializedName("disable")
    private Boolean disable = null;
    
    @SerializedName("pauseInternet")
    private Boolean pauseInternet = null;
    
    @SerializedName("preset")
    private String preset = null;
    
    /**
     * Stored as sent. Setting preset does not reset or change this flag.
     */
    @SerializedName("presetModified")
    private Boolean presetModified = null;
    
    /**
     * time and content hold nested filter objects. Their setters store the reference given, not a
     * copy.
     */
    @SerializedName("time")
    private TimeFilter time = null;
    
    @SerializedName("content")
    private ContentFilter content = null;
    
    /**
     * createdOn and modifiedOn are strings here, unlike the Long timestamps in RestoreHistory. No
     * date parsing is done.
     */
    @SerializedName("createdOn")
    private String createdOn = null;
    
    @SerializedName("modifiedOn")
    private String modifiedOn = null;
    
    /**
     * Return the disable.
     *
     * @return disable If true, internet parental controls are disabled for this device.  Access
     * will be allowed to all sites regardless of other parental control settings
     */
    public Boolean getDisable() {
        return disable;
    }
    
    /**
     * Set the disable value.
     *
     * @param disable If true, internet parental controls are disabled for this device.  Access
     *                will be allowed to all sites regardless of other parental control settings
     */
    public void setDisable(Boolean disable) {
        this.disable = disable;
    }
    
    /**
     * Return the pauseInternet.
     *
     * @return pauseInternet If true, internet access will be set to "paused" for the device.
     * Access will be restricted to whitelisted addresses only.
     */
    public Boolean getPauseInternet() {
        return pauseInternet;
    }
    
    /**
     * Set the pauseInternet value.
     *
     * @param pauseInternet If true, internet access will be set to "paused" for the device.
     *                      Access will be restricted to whitelisted addresses only.
     */
    public void setPauseInternet(Boolean pauseInternet) {
        this.pauseInternet = pauseInternet;
    }
    
    /**
     * Return the preset.
     *
     * @return preset This is the name of the preset profile assigned to the associated Satellite
     */
    public String getPreset() {
        return preset;
    }
    
    /**
     * Set the preset value.
     *
     * @param preset This is the name of the preset profile assigned to the associated Satellite
     */
    public void setPreset(String preset) {
        this.preset = preset;
    }
    
    /**
     * Return the presetModified.
     *
     * @return presetModified true if the preset Satellite has been modified
     */
    public Boolean getPresetModified() {
        return presetModified;
    }
    
    /**
     * Set the presetModified value.
     *
     * @param presetModified true if the preset Satellite has been modified
     */
    public void setPresetModified(Boolean presetModified) {
        this.presetModified = presetModified;
    }
    
    /**
     * Return the time.
     *
     * @return time Time-based filters for this device.  Set to default value when null.
     */
    public TimeFilter getTime() {
        // Returns the field as stored, so it is null when absent. No default value is filled in
        // here.
        return time;
    }
    
    /**
     * Set the time value.
     *
     * @param time Time-based filters for this device.  Set to default value when null.
     */
    public void setTime(TimeFilter time) {
        this.time = time;
    }
    
    /**
     * Return the content.
     *
     * @return content Content-based filters for this device.  Set to default value when null.
     */
    public ContentFilter getContent() {
        // Like time, null is returned as it is, with no default substituted.
        return content;
    }
    
    /**
     * Set the content value.
     *
     * @param content Content-based filters for this device.  Set to default value when null.
     */
    public void setContent(ContentFilter content) {
        this.content = content;
    }
    
    /**
     * The date and time this policy record was created.
     *
     * @return The createdOn as an String object
     */
    public String getCreatedOn() {
        return createdOn;
    }
    
    /**
     * The date and time this policy record was created.
     *
     * @param createdOn The date and time this policy record was created.
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
    
    /**
     * The date and time of the last modification of this record.
     *
     * @return The modifiedOn as an String object
     */
    public String getModifiedOn() {
        return modifiedOn;
    }
    
    /**
     * The date and time of the last modification of this record.
     *
     * @param modifiedOn The date and time of the last modification of this record.
     */
    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
}
