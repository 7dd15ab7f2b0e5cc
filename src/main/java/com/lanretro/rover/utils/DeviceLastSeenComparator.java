/*
 * Orders devices with nulls first, then quarantined devices before the rest, then by lowercase
 * display name; no last-seen time takes part in the comparison.
 */
package com.lanretro.rover.utils;

import com.lanretro.roverrouter.model.Device;

import java.util.Comparator;

public class DeviceLastSeenComparator implements Comparator<Device> {

    @Override
    public int compare(final Device device1, final Device device2) {

        if(device1 == null && device2 == null) {
            return 0;
        }else if(device1 == null) {
            return -1;
        }else if (device2 == null) {
            return 1;
        }

        // A missing display name sorts as the empty string, ahead of any named device in the same
        // group.
        final String displayName1 = nameForDevice(device1);
        final String displayName2 = nameForDevice(device2);

        final int quarantinedInt1 = quarantinedForDevice(device1);
        final int quarantinedInt2 = quarantinedForDevice(device2);

        if(quarantinedInt1 == quarantinedInt2) {
            return displayName1.compareTo(displayName2);
        } else {
            return intComparator(quarantinedInt1, quarantinedInt2);
        }
    }

    private String nameForDevice(final Device device) {
        final String name = device.getDisplayName();
        return name == null ? "" : name.toLowerCase();
    }

    private int quarantinedForDevice(final Device device) {
        final Boolean quarantined = device.isQuarantined();
        // A null quarantine flag counts as not quarantined.
        return quarantined == null ? 0 : quarantined ? 1 : 0;
    }

    int intComparator(final int int1, final int int2) {
        // Reversed integer order, so 1 (quarantined) sorts before 0.
        return int1 > int2 ? -1 : int1 == int2 ? 0 : 1;
    }
}
