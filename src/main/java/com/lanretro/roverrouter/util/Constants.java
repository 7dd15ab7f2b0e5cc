/*
 * String constants shared across the app: the LAN network name and two connectivity action
 * strings.
 */
package com.lanretro.roverrouter.util;

public abstract class Constants {
    public static final String LAN_NETWORK_NAME = "LAN";

    public static final String ACTION_INTERNET_CONNECTED = "internet connected";
    public static final String ACTION_INTERNET_CONNECTION_LOST = "internet connection lost";
}
