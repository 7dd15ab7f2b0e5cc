package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class SatelliteOptions {
    
    /**
     * Same key and type as Led.brightness. The setter accepts any Integer, including null, with no
     * 0-100 check.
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
