package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is boxed and starts null, so a key the server leaves out stays null rather than
 * becoming 0 or false.
 */
public class License {
    
    @SerializedName("seatsUsed")
    private Integer seatsUsed = null;
    
    /**
     * Nothing here checks seatsUsed against seatLimit. Compare them only after a null check on
     * both, since unboxing null throws NullPointerException.
     */
    @SerializedName("seatLimit")
    private Integer seatLimit = null;
    
    /**
     * This is Boolean, not boolean. An absent key gives null, so if (license.getActive()) throws
     * NullPointerException; Boolean.TRUE.equals(...) avoids that.
     */
    @SerializedName("active")
    private Boolean active = null;
    
    /**
     * Taken as sent and not derived from endDateInMillisecondsSinceEpoch. This class does not keep
     * the two consistent.
     */
    @SerializedName("remainingDays")
    private Integer remainingDays = null;
    
    /**
     * This value is in milliseconds since the epoch, unlike the seconds in
     * GetGatewayOnlineResponse. One day is 86400000 ms.
     */
    @SerializedName("endDateInMillisecondsSinceEpoch")
    private Long endDateInMillisecondsSinceEpoch = null;
    
    @SerializedName("licensePsn")
    private String licensePsn = null;
    
    /**
     * sku, licenseType and licensePsn are opaque strings. No format is checked here.
     */
    @SerializedName("sku")
    private String sku = null;
    
    @SerializedName("licenseType")
    private String licenseType = null;
    
    /**
     * Stored as received. This class does not handle the encoding.
     */
    @SerializedName("manifest")
    private String manifest = null;
    
    /**
     * Null means the key was absent, which is distinct from false.
     */
    @SerializedName("autoRenewal")
    private Boolean autoRenewal = null;
    
    /**
     * Both partner fields are plain strings copied from the JSON, and both are null when their
     * keys are absent.
     */
    @SerializedName("partnerId")
    private String partnerId = null;
    
    @SerializedName("partnerUnitId")
    private String partnerUnitId = null;
    
    /**
     * Number of router seats currently in use
     *
     * @return The seatsUsed placed into a Integer object
     */
    public Integer getSeatsUsed() {
        return seatsUsed;
    }
    
    /**
     * Number of router seats currently in use
     *
     * @param seatsUsed Number of router seats currently in use
     */
    public void setSeatsUsed(Integer seatsUsed) {
        this.seatsUsed = seatsUsed;
    }
    
    /**
     * Number of router seats allowed by the license
     *
     * @return The seatLimit placed into a Integer object
     */
    public Integer getSeatLimit() {
        return seatLimit;
    }
    
    /**
     * Number of router seats allowed by the license
     *
     * @param seatLimit Number of router seats allowed by the license
     */
    public void setSeatLimit(Integer seatLimit) {
        this.seatLimit = seatLimit;
    }
    
    /**
     * Returns a Boolean indicating whether the License is currently active
     *
     * @return The active placed into a Boolean object
     */
    public Boolean getActive() {
        return active;
    }
    
    /**
     * Returns a Boolean indicating whether the License is currently active
     *
     * @param active Returns a Boolean indicating whether the License is currently active
     */
    public void setActive(Boolean active) {
        this.active = active;
    }
    
    /**
     * Returns a Interger indicating the number of days remaining for the License
     *
     * @return The remainingDays placed into a Integer object
     */
    public Integer getRemainingDays() {
        return remainingDays;
    }
    
    /**
     * Returns a Interger indicating the number of days remaining for the License
     *
     * @param remainingDays Returns a Interger indicating the number of days remaining for the License
     */
    public void setRemainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
    }
    
    /**
     * Returns the License expiration date as an Epoch datetime
     *
     * @return The endDateInMillisecondsSinceEpoch placed into a Long object
     */
    public Long getEndDateInMillisecondsSinceEpoch() {
        // The value may be null. Check it before passing it to Instant.ofEpochMilli or new Date,
        // which take a primitive long.
        return endDateInMillisecondsSinceEpoch;
    }
    
    /**
     * Returns the License expiration date as an Epoch datetime
     *
     * @param endDateInMillisecondsSinceEpoch Returns the License expiration date as an Epoch datetime
     */
    public void setEndDateInMillisecondsSinceEpoch(Long endDateInMillisecondsSinceEpoch) {
        this.endDateInMillisecondsSinceEpoch = endDateInMillisecondsSinceEpoch;
    }
    
    /**
     * Returns the License PSN
     *
     * @return The licensePsn as an String object
     */
    public String getLicensePsn() {
        return licensePsn;
    }
    
    /**
     * Returns the License PSN
     *
     * @param licensePsn Returns the License PSN
     */
    public void setLicensePsn(String licensePsn) {
        this.licensePsn = licensePsn;
    }
    
    /**
     * Returns the License SKU
     *
     * @return The sku as an String object
     */
    public String getSku() {
        return sku;
    }
    
    /**
     * Returns the License SKU
     *
     * @param sku Returns the License SKU
     */
    public void setSku(String sku) {
        this.sku = sku;
    }
    
    /**
     * Returns the type of License
     *
     * @return The licenseType as an String object
     */
    public String getLicenseType() {
        return licenseType;
    }
    
    /**
     * Returns the type of License
     *
     * @param licenseType Returns the type of License
     */
    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }
    
    /**
     * Encoded License manifest
     *
     * @return The manifest as an String object
     */
    public String getManifest() {
        return manifest;
    }
    
    /**
     * Encoded License manifest
     *
     * @param manifest Encoded License manifest
     */
    public void setManifest(String manifest) {
        this.manifest = manifest;
    }
    
    /**
     * Boolean indicating if the license will automatically renew before expiration
     *
     * @return The autoRenewal placed into a Boolean object
     */
    public Boolean getAutoRenewal() {
        return autoRenewal;
    }
    
    /**
     * Boolean indicating if the license will automatically renew before expiration
     *
     * @param autoRenewal Boolean indicating if the license will automatically renew before expiration
     */
    public void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }
    
    /**
     * If the License came from a partner, this will indicate the name of that partner
     *
     * @return The partnerId as an String object
     */
    public String getPartnerId() {
        return partnerId;
    }
    
    /**
     * If the License came from a partner, this will indicate the name of that partner
     *
     * @param partnerId If the License came from a partner, this will indicate the name of that partner
     */
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    
    /**
     * The External Partner Unit Id associated with this License.
     *
     * @return The partnerUnitId as an String object
     */
    public String getPartnerUnitId() {
        return partnerUnitId;
    }
    
    /**
     * The External Partner Unit Id associated with this License.
     *
     * @param partnerUnitId The External Partner Unit Id associated with this License.
     */
    public void setPartnerUnitId(String partnerUnitId) {
        this.partnerUnitId = partnerUnitId;
    }
}
