package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class SatelliteCredentials {
    
    /**
     * A plain string. Nothing here confirms it names an existing satellite.
     */
    @SerializedName("satellitePhysicalId")
    private String satellitePhysicalId = null;
    
    /**
     * Not checked against the nonce. The two fields are set independently.
     */
    @SerializedName("dataFieldName")
    private String dataFieldName = null;
    
    /**
     * Opaque to this class. It is stored and returned exactly as received and never decrypted or
     * checked here.
     */
    @SerializedName("nonce")
    private String nonce = null;
    
    /**
     * Return the satellitePhysicalId.
     *
     * @return The physicalId of the satellite for which this data belongs
     */
    public String getSatellitePhysicalId() {
        return satellitePhysicalId;
    }
    
    /**
     * Set the satellitePhysicalId value.
     *
     * @param satellitePhysicalId The physicalId of the satellite for which this data belongs
     */
    public void setSatellitePhysicalId(String satellitePhysicalId) {
        this.satellitePhysicalId = satellitePhysicalId;
    }
    
    /**
     * Return the dataFieldName.
     *
     * @return dataFieldName Name of client-enqueued data field encrypted in the nonce
     */
    public String getDataFieldName() {
        return dataFieldName;
    }
    
    /**
     * Set the dataFieldName value.
     *
     * @param dataFieldName Name of client-enqueued data field encrypted in the nonce
     */
    public void setDataFieldName(String dataFieldName) {
        this.dataFieldName = dataFieldName;
    }
    
    /**
     * Return the nonce.
     *
     * @return nonce Data feed encrypted data that embeds a dataFieldName
     * and a nonce random value
     */
    public String getNonce() {
        return nonce;
    }
    
    /**
     * Set the nonce value.
     *
     * @param nonce Data feed encrypted data that embeds a dataFieldName
     *              and a nonce random value
     */
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
