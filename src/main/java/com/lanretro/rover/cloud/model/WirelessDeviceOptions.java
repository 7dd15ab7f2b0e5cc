/*
 * Gson-mapped settings for a wireless device: a channel held as text and a nullable htMode160
 * flag. Each one stays null until it is set or read from JSON.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold info on how to set the wireless device
 */

public class WirelessDeviceOptions {
    @SerializedName("channel")
    private String channel = null;
    @SerializedName("htMode160")
    private Boolean htMode160 = null;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Boolean getHtMode160() {
        return htMode160;
    }

    public void setHtMode160(Boolean htMode160) {
        this.htMode160 = htMode160;
    }
}
