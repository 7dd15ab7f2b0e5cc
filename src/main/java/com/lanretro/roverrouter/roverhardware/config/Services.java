/*
 * Holds the single service UUID; the private constructor blocks instantiation.
 */
package com.lanretro.roverrouter.roverhardware.config;

import java.util.UUID;

public final class Services {

    public static final UUID ROVER_SERVICE_UUID = UUID.fromString("1e9ef32b-2809-4326-921b-cbf535c9d761");

    private Services() {}
}
