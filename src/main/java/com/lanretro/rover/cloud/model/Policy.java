package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * A wrapper whose only JSON key is parentalControl. It is null when the response omits it, so
 * check before reading nested fields.
 */
public class Policy {
    
    @SerializedName("parentalControl")
    private ParentalControl parentalControl = null;
    
    /**
     * Parental controls policy body
     *
     * @return The parentalControl placed into a ParentalControl object
     */
    public ParentalControl getParentalControl() {
        return parentalControl;
    }
    
    /**
     * Parental controls policy body
     *
     * @param parentalControl Parental controls policy body
     */
    public void setParentalControl(ParentalControl parentalControl) {
        this.parentalControl = parentalControl;
    }
}
