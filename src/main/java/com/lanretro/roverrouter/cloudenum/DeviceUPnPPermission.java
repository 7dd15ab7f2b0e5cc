/*
 * Three permission choices; getCloudValue gives each as its lowercase name, for example "block".
 */
package com.lanretro.roverrouter.cloudenum;

public enum DeviceUPnPPermission {
    BLOCK, ALLOW, FORGET;

    public String getCloudValue() {
        return this.name().toLowerCase();
    }
}
