/*
 * Fixed order of device list sections, with index lookup against a cached values array.
 */
package com.lanretro.rover.device.main;

public enum DeviceSection {
    PAUSE, RISK, CURRENT, PREVIOUS, BLOCKED;

    private static final DeviceSection[] values = DeviceSection.values();

    /**
     * Maps 0 to PAUSE through 4 to BLOCKED; any other index, negative or too large, throws.
     */
    public static DeviceSection fromInt(int index) {
        if (index > -1 && index < values.length)
            return values[index];
        throw new IllegalArgumentException("Illegal arguments fromInt: " + index);
    }

    public static int size() {
        return values.length;
    }
}
