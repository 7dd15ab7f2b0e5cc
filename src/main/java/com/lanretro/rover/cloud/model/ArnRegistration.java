package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class ArnRegistration {
    
    /**
     * Kept as the raw string, and null when the key is absent.
     */
    @SerializedName("arn")
    private String arn = null;
    
    /**
     * Gson reads and writes fields, not accessors. Renaming getIsNew leaves the JSON key isNew
     * unchanged, but changing the annotation would not.
     */
    @SerializedName("isNew")
    private Boolean isNew = null;
    
    /**
     * Return the arn.
     *
     * @return The amazon resource name of the sns registration
     */
    public String getArn() {
        return arn;
    }
    
    /**
     * Set the arn value.
     *
     * @param arn The amazon resource name of the sns registration
     */
    public void setArn(String arn) {
        this.arn = arn;
    }
    
    /**
     * Return the isNew.
     *
     * @return isNew Set to true if this request is the one to cause the registration to
     * be created, otherwise false.
     */
    public Boolean getIsNew() {
        return isNew;
    }
    
    /**
     * Set the isNew value.
     *
     * @param isNew Set to true if this request is the one to cause the registration to
     *              be created, otherwise false.
     */
    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }
}
