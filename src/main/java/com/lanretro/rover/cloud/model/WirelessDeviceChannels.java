/*
 * Gson-mapped holder for a country code and the channel numbers listed for the 2.4 GHz and 5 GHz
 * bands. Each field starts as null and stays null when its JSON key is absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Container class for channel info.
 */

public class WirelessDeviceChannels {
    @SerializedName("countryCode")
    private String countryCode = null;
    @SerializedName("channels24GHz")
    private List<Integer> channels24GHz = null;
    @SerializedName("channels5GHz")
    private List<Integer> channels5GHz = null;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The getters hand back the stored list itself, so a caller that edits it edits this object's
     * state.
     */
    public List<Integer> getChannels24GHz() {
        return channels24GHz;
    }

    public void setChannels24GHz(List<Integer> channels24GHz) {
        this.channels24GHz = channels24GHz;
    }

    public List<Integer> getChannels5GHz() {
        return channels5GHz;
    }

    public void setChannels5GHz(List<Integer> channels5GHz) {
        this.channels5GHz = channels5GHz;
    }
}
