/*
 * Gson-mapped guest Wi-Fi settings: SSID, password and a password-strength string, each read from
 * the matching JSON key and null when absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class WirelessInterfaceGuest {

    @SerializedName("ssid")
    private String ssid = null;

    @SerializedName("password")
    private String password = null;

    /**
     * Stored as the string sent. Nothing here computes it from the password or keeps the two in
     * step when either setter is called.
     */
    @SerializedName("passwordStrength")
    private String passwordStrength = null;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordStrength() {
        return passwordStrength;
    }

    public void setPasswordStrength(String passwordStrength) {
        this.passwordStrength = passwordStrength;
    }
}
