/*
 * Lists every row type used by the wireless screens and maps an int back to its constant by
 * ordinal.
 */
package com.lanretro.rover.settings.wireless;

/**
 * fromInt uses ordinals, so reordering these constants changes which int maps to which row type.
 */
public enum WirelessViewType {

    WIRELESS_PREVIEW_5, WIRELESS_PREVIEW_24, WIRELESS_PREVIEW, SMART_SSID,
    BLOCK_DEVICE_NOTIFICATION, WIRELESS_TITLE, WIRELESS_PREVIEW_EDIT,
    WIRELESS_WARNING, ADVANCE_SETTING, BROADCAST, BANDWIDTH, CHANNEL;

    /**
     * Cached because values() returns a new array on each call.
     */
    private static final WirelessViewType[] values = WirelessViewType.values();

    public static WirelessViewType fromInt(int i) {
        // Valid indexes are 0 through 11. For example, fromInt(2) gives WIRELESS_PREVIEW, while -1
        // and 12 throw.
        if (-1 < i && i < values.length) {
            return values[i];
        }

        throw new IllegalArgumentException("Illegal index value for enum " +
                WirelessViewType.class.getSimpleName() + ": " + i);
    }

}
