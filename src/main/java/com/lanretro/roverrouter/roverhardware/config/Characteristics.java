/*
 * UUID constants that share one base value and differ only in the final byte, which runs from 00
 * to 07 in declaration order. The values are fixed and only read through the static fields.
 */
package com.lanretro.roverrouter.roverhardware.config;

import java.util.UUID;

public final class Characteristics {
    public static final UUID ROVER_CHARACTERISTIC_HID_PART1_UUID = UUID.fromString("6acd7570-7341-4793-aa4c-e0f71c0e2a00");
    public static final UUID ROVER_CHARACTERISTIC_HID_PART2_UUID = UUID.fromString("6acd7570-7341-4793-aa4c-e0f71c0e2a01");
    public static final UUID ROVER_CHARACTERISTIC_USER_COMMAND_UUID = UUID.fromString("6acd7570-7341-4793-aa4c-e0f71c0e2a02");
    public static final UUID ROVER_CHARACTERISTIC_COMMAND_RESPONSE_UUID = UUID.fromString("6acd7570-7341-4793-aa4c-e0f71c0e2a03");
    public static final UUID ROVER_CHARACTERISTIC_STATUS_NOTIFICATION_UUID = UUID.fromString("6acd7570-7341-4793-aa4c-e0f71c0e2a04");
    public static final UUID ROVER_CHARACTERISTIC_SERVICE_VERSION_UUID = UUID.fromString("6acd7570-7341-4793-aa4c-e0f71c0e2a05");
    public static final UUID ROVER_CHARACTERISTIC_EXTENDED_STATUS_UUID = UUID.fromString("6acd7570-7341-4793-aa4c-e0f71c0e2a06");
    public static final UUID ROVER_CHARACTERISTIC_SIGNAL_QUALITY_UUID = UUID.fromString("6acd7570-7341-4793-aa4c-e0f71c0e2a07");

    /**
     * The private constructor keeps this a pure constant holder that cannot be instantiated from
     * outside.
     */
    private Characteristics() {}
}
