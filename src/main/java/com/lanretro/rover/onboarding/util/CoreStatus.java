/*
 * Turns a hardware status into a single onboarding stage by testing flag bits in the status's
 * first byte. When several flags are set, the most advanced stage is reported.
 */
package com.lanretro.rover.onboarding.util;

import com.lanretro.roverrouter.roverhardware.response.data.Status;

public enum CoreStatus {
    NO_CORE_CONNECTED, // no status available
    NO_DATA_YET, // status has no flag set yet
    WAN_CONNECTED, // wan connected
    HAS_IP, // IP is set
    CONNECTED_TO_CLOUD, // connected to backend
    SETTING_POSTED;

    public static CoreStatus fromByte(Status status) {

        // A missing status gives a different result from a status that has no flags set, which
        // falls through to NO_DATA_YET.
        if (status == null) {
            return CoreStatus.NO_CORE_CONNECTED;
        }

        byte first = status.getFirstByte();

        // The tests run from the most to the least advanced stage, and each one needs every bit of
        // its mask set. For example, a byte with both the has-IP and cloud bits set gives
        // CONNECTED_TO_CLOUD.
        if ((first & Status.MASK_ROUTER_SETTINGS_POSTED) == Status.MASK_ROUTER_SETTINGS_POSTED) {
            return CoreStatus.SETTING_POSTED;
        } else if ((first & Status.MASK_CONNECTED_TO_CLOUD) == Status.MASK_CONNECTED_TO_CLOUD) {
            return CoreStatus.CONNECTED_TO_CLOUD;
        } else if ((first & Status.MASK_HAS_IP_ADDRESS) == Status.MASK_HAS_IP_ADDRESS) {
            return CoreStatus.HAS_IP;
        } else if ((first & Status.MASK_WAN_INTERFACE_CONNECTED) == Status.MASK_WAN_INTERFACE_CONNECTED) {
            return CoreStatus.WAN_CONNECTED;
        } else {
            return CoreStatus.NO_DATA_YET; // doing nothing yet
        }
    }


}
