/*
 * Copies an SSID's name, password with its strength, broadcast and enabled flags, channels,
 * encryption, network membership and 160 MHz mode. The frequency is not copied, so the target
 * keeps the band given to its constructor.
 */
package com.lanretro.rover.utils;

import com.lanretro.roverrouter.model.SSID;

public class WirelessSettingsUtils {

    public static void copySSID(SSID from, SSID to) {
        to.setName(from.getName());
        to.setPassword(from.getPassword(), from.getPasswordStrength());
        to.setBroadcasting(from.isBroadcasting());
        to.setEnabled(from.isEnabled());
        to.setChannel(from.getChannel());
        to.setEncryption(from.getEncryption());
        to.setAvailableChannels(from.getAvailableChannels());
        to.setOnMainNetwork(from.isOnMainNetwork());
        to.set160MhzBandwidthMode(from.is160MhzBandwidthModeEnabled());
    }

}
