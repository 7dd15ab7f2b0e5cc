/*
 * Row kinds of the UPnP list; their ordinals 0, 1 and 2 serve as RecyclerView view types.
 */
package com.lanretro.rover.settings.network.upnp;

enum UPnPViewType {
    MAIN, DEVICE_TITLE, DEVICE;

    /**
     * Any value other than 0 or 1, negatives included, maps to DEVICE.
     */
    public static UPnPViewType fromInt(int value) {
        if (value == 0) {
            return MAIN;
        }
        if (value == 1) {
            return DEVICE_TITLE;
        }
        return DEVICE;
    }
}
