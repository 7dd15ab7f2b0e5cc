package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * One back-up record. A key missing from the JSON leaves its field null.
 */
public class RestoreHistory {
    
    @SerializedName("physicalId")
    private String physicalId = null;
    
    /**
     * endpointId and physicalId are opaque strings. No format is checked or compared.
     */
    @SerializedName("endpointId")
    private String endpointId = null;
    
    /**
     * A Long here, while ParentalControl keeps its timestamps as strings. The unit is not fixed in
     * this class.
     */
    @SerializedName("modifiedOn")
    private Long modifiedOn = null;
    
    /**
     * Nothing here checks that createdOn is not after modifiedOn.
     */
    @SerializedName("createdOn")
    private Long createdOn = null;
    
    /**
     * Back-up record physical ID placed into a String object
     *
     * @return physicalId Back-up record physical ID placed into a String object
     */
    public String getPhysicalId() {
        return physicalId;
    }
    
    /**
     * Back-up record physical ID placed into a String object
     *
     * @param physicalId Back-up record physical ID placed into a String object
     */
    public void setPhysicalId(String physicalId) {
        this.physicalId = physicalId;
    }
    
    /**
     * Router ID/serial ID associated with current router placed into a String object
     *
     * @return endpointId Router ID/serial ID associated with current router
     * placed into a String object
     */
    public String getEndpointId() {
        return endpointId;
    }
    
    /**
     * Router ID/serial ID associated with current router placed into a String object
     *
     * @param endpointId Router ID/serial ID associated with current router
     *                   placed into a String object
     */
    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }
    
    /**
     * Returns when back-up was last updated placed into a Long object
     *
     * @return modifiedOn Returns when back-up was last updated
     * placed into a Long object
     */
    public Long getModifiedOn() {
        // Unboxing a null Long from this getter throws NullPointerException, so check it first.
        return modifiedOn;
    }
    
    /**
     * Returns when back-up was last updated placed into a Long object
     *
     * @param modifiedOn Returns when back-up was last updated
     *                   placed into a Long object
     */
    public void setModifiedOn(Long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
    
    /**
     * Returns when back-up was created placed into a Long object
     *
     * @return createdOn Returns when back-up was created
     * placed into a Long object
     */
    public Long getCreatedOn() {
        return createdOn;
    }
    
    /**
     * Returns when back-up was created placed into a Long object
     *
     * @param createdOn Returns when back-up was created
     *                  placed into a Long object
     */
    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }
}
