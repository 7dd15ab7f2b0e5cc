/*
 * Groups interface types into a 2.4 GHz wireless set, a 5 GHz wireless set and a wired set, so
 * code can ask which kind of network an interface belongs to.
 */
package com.lanretro.roverrouter.model;

public enum NetworkType {
    Wireless24(new InterfaceType[] { InterfaceType.EthernetWireless24,
                                     InterfaceType.GuestWireless24,
                                     InterfaceType.MainWireless24 }),
    Wireless5(new InterfaceType[] { InterfaceType.EthernetWireless5,
                                    InterfaceType.GuestWireless5,
                                    InterfaceType.MainWireless5 }),
    Wired(new InterfaceType[] { InterfaceType.EthernetWired });

    private static final NetworkType[] values = values();
    private final InterfaceType[] mTypes;

    NetworkType(final InterfaceType[] types) {
        mTypes = types;
    }

    /**
     * Linear scan by identity over this constant's interface types. Null and Unknown are in no
     * set, so every constant returns false for them.
     */
    public boolean isNetworkType(final InterfaceType networkType) {
        for (InterfaceType interfaceType : mTypes) {
            if (networkType == interfaceType) {
                return true;
            }
        }

        return false;
    }
}
