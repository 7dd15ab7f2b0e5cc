/*
 * Lists the kinds of router interface that a device can connect through, as named by the cloud.
 */
package com.lanretro.roverrouter.model;

public enum InterfaceType {
    Unknown,
    MainWireless24,
    MainWireless5,
    GuestWireless24,
    GuestWireless5,
    EthernetWireless24,
    EthernetWireless5,
    EthernetWired;

    private static final InterfaceType[] values = values();

    /**
     * Matches a constant's exact, case-sensitive name against the cached array, which avoids the
     * copy that values() makes on each call. A null or unrecognised name returns null, not
     * Unknown.
     */
    public static InterfaceType fromCloud(final String name) {
        if (name != null) {
            for (InterfaceType value : InterfaceType.values) {
                if (value.name().equals(name)) {
                    return value;
                }
            }
        }

        return null;
    }
}
