package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class RouterHsn {
    
    /**
     * Kept as the raw string from the JSON, and null when the key is absent.
     */
    @SerializedName("hsn")
    private String hsn = null;
    
    /**
     * Returns HSN for router associated with request
     *
     * @return hsn Returns HSN for router associated with request
     * placed into a String object
     */
    public String getHsn() {
        return hsn;
    }
    
    /**
     * Set the hsn value.
     *
     * @param hsn Returns HSN for router associated with request
     */
    public void setHsn(String hsn) {
        this.hsn = hsn;
    }
}
