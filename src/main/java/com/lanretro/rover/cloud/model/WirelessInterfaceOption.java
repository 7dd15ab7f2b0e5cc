/*
 * Gson-mapped settings for one wireless interface: name, SSID, encryption and password-strength
 * strings, a key, hidden, disabled and MAC-filter flags, two guest-network timing numbers and a
 * list of MAC address strings. Each field reads from the JSON key in its annotation and stays null
 * when that key is absent. Setters store values as given, with no cross-field checks.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;

public class WirelessInterfaceOption {

    @SerializedName("name")
    private String name = null;

    @SerializedName("ssid")
    private String ssid = null;

    @SerializedName("encryption")
    private String encryption = null;

    @SerializedName("passwordStrength")
    private String passwordStrength = null;

    /**
     * Plain string kept as sent. Nothing here checks it against the encryption setting.
     */
    @SerializedName("key")
    private String key = null;

    /**
     * Boxed Booleans are null for an absent key, so compare with Boolean.TRUE.equals rather than
     * unboxing.
     */
    @SerializedName("hidden")
    private Boolean hidden = null;

    @SerializedName("disabled")
    private Boolean disabled = null;

    @SerializedName("allowMacfilter")
    private Boolean allowMacfilter = null;

    /**
     * BigDecimal holds the JSON number exactly, including any fraction. longValue() drops the
     * fraction, so 1.5 becomes 1. Null when absent.
     */
    @SerializedName("guestNetworkAccessExpirationTimeInSecondsSinceEpoch")
    private BigDecimal guestNetworkAccessExpirationTimeInSecondsSinceEpoch = null;

    /**
     * Kept separate from the expiration value, and nothing here derives one from the other.
     */
    @SerializedName("guestNetworkOriginalDurationInMinutes")
    private BigDecimal guestNetworkOriginalDurationInMinutes = null;

    /**
     * Null when absent. Entries are stored as given, with no format or duplicate check.
     */
    @SerializedName("macAddresses")
    private List<String> macAddresses = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getPasswordStrength() {
        return passwordStrength;
    }

    public void setPasswordStrength(String passwordStrength) {
        this.passwordStrength = passwordStrength;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public Boolean getAllowMacfilter() {
        return allowMacfilter;
    }

    public void setAllowMacfilter(Boolean allowMacfilter) {
        this.allowMacfilter = allowMacfilter;
    }

    public BigDecimal getGuestNetworkAccessExpirationTimeInSecondsSinceEpoch() {
        return guestNetworkAccessExpirationTimeInSecondsSinceEpoch;
    }

    public void setGuestNetworkAccessExpirationTimeInSecondsSinceEpoch(BigDecimal guestNetworkAccessExpirationTimeInSecondsSinceEpoch) {
        this.guestNetworkAccessExpirationTimeInSecondsSinceEpoch = guestNetworkAccessExpirationTimeInSecondsSinceEpoch;
    }

    public BigDecimal getGuestNetworkOriginalDurationInMinutes() {
        return guestNetworkOriginalDurationInMinutes;
    }

    public void setGuestNetworkOriginalDurationInMinutes(BigDecimal guestNetworkOriginalDurationInMinutes) {
        this.guestNetworkOriginalDurationInMinutes = guestNetworkOriginalDurationInMinutes;
    }

    public List<String> getMacAddresses() {
        return macAddresses;
    }

    public void setMacAddresses(List<String> macAddresses) {
        this.macAddresses = macAddresses;
    }
}
