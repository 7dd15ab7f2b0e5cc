package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class Led {
    
    /**
     * The setter stores any value, including null. Nothing here keeps it within the documented
     * 0-100 range.
     */
    @SerializedName("brightness")
    private Integer brightness = null;
    
    /**
     * Return the brightness.
     *
     * @return brightness LED brightness level [0-100]
     */
    public Integer getBrightness() {
        return brightness;
    }
    
    /**
     * Set the brightness value.
     *
     * @param brightness LED brightness level [0-100]
     */
    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }
}
