/*
 * Two string constants used as prefixes for device names.
 */
package com.lanretro.roverrouter.roverhardware.config;

public class Constants {

    public static final String PATHFINDER_DEVICE_PREFIX = "Pathfinder_";
    public static final String ROVER_DEVICE_PREFIX = "Rover_";
}
