/*
 * Lists the WAN connection modes and renders each as its lowercase name, so PPPOE becomes pppoe.
 */
package com.lanretro.roverrouter.roverhardware.protocol;

import java.util.Locale;

public enum WanInterfaceProtocol {

    DHCP,
    PPPOE,
    STATIC
    ;

    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
