package com.lanretro.rover.utils;

import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.model.InterfaceType;
import com.lanretro.roverrouter.model.NetworkType;

import java.util.concurrent.TimeUnit;

/**
 * Provides DeviceFilter for commonly used filters
 */
public abstract class DeviceFilterHelper {

    // We'll filter out old devices based on this threshold
    public static final long RECENT_DEVICE_THRESHOLD = TimeUnit.DAYS.toMillis(30);

    // Filter to get current (connected and not blocked)
    private static final DeviceFilter sFilterCurrent = new DeviceFilter.Builder()
            .setBlocked(false)
            .setConnectionState(DeviceManager.Connection.connected)
            .build();

    // Filter to get previous (disconnected and not blocked and not hidden)
    private static final DeviceFilter sFilterPrevious = new DeviceFilter.Builder()
            .setBlocked(false)
            .setConnectionState(DeviceManager.Connection.notConnected)
            .setHidden(false)
            .build();

    // Filter to get blocked devices
    private static final DeviceFilter sFilterBlocked = new DeviceFilter.Builder()
            .setBlocked(true)
            .build();

    // Filter to get only wired devices
    private static final DeviceFilter sFilterWired = new DeviceFilter.Builder()
            .setNetwork(DeviceFilter.Network.Wired)
            .build();

    // Filter to get all devices
    private static final DeviceFilter sFilterAll = new DeviceFilter.Builder()
            .build();

    // Filter to get the smart main network (wireless + wired)
    private static final DeviceFilter sFilterMainSmart = new DeviceFilter.Builder()
            .setNetwork(DeviceFilter.Network.Main)
            .build();

    // Filter to get the smart guest network (wireless + wired)
    private static final DeviceFilter sFilterGuestSmart = new DeviceFilter.Builder()
            .setNetwork(DeviceFilter.Network.Guest)
            .build();

    // Filter to get the 2.4 network
    private static final DeviceFilter sFilterNetwork24 = new DeviceFilter.Builder()
            .setNetworkType(NetworkType.Wireless24)
            .build();

    // Filter to get the 5 network
    private static final DeviceFilter sFilterNetwork50 = new DeviceFilter.Builder()
            .setNetworkType(NetworkType.Wireless5)
            .build();

    // Filter to get the main network 2.4
    private static final DeviceFilter sFilterMain24 = new DeviceFilter.Builder()
            .setNetwork(DeviceFilter.Network.Main)
            .setInterfaceType(InterfaceType.MainWireless24)
            .build();

    // Filter to get the main network 5
    private static final DeviceFilter sFilterMain50 = new DeviceFilter.Builder()
            .setNetwork(DeviceFilter.Network.Main)
            .setInterfaceType(InterfaceType.MainWireless5)
            .build();

    // Filter to get the guest network 2.4
    private static final DeviceFilter sFilterGuest24 = new DeviceFilter.Builder()
            .setNetwork(DeviceFilter.Network.Guest)
            .setInterfaceType(InterfaceType.GuestWireless24)
            .build();

    // Filter to get the guest network 5
    private static final DeviceFilter sFilterGuest50 = new DeviceFilter.Builder()
            .setNetwork(DeviceFilter.Network.Guest)
            .setInterfaceType(InterfaceType.GuestWireless5)
            .build();



    /**
     * @return {@link DeviceFilter} to get recent (lastSeen attribute recent) devices
     */
    public static DeviceFilter getRecentlySeenDeviceFilter() {
        // Builds a new filter on every call, unlike the getters below. The 30-day threshold is
        // passed as 2,592,000,000 ms.
        return new DeviceFilter.Builder().setSeenAfter(RECENT_DEVICE_THRESHOLD).build();
    }

    /**
     * Returns a shared instance, so every caller gets the same object. The hidden flag is not set
     * here.
     */
    public static DeviceFilter getCurrentDevicesFilter() {
        return sFilterCurrent;
    }

    /**
     * Unlike the current filter, this one also sets hidden to false.
     */
    public static DeviceFilter getPreviousDevicesFilter() {
        return sFilterPrevious;
    }

    /**
     * No connection state is set, only the blocked flag.
     */
    public static DeviceFilter getBlockedDevicesFilter() {
        return sFilterBlocked;
    }

    /**
     * Sets only the wired network, with no main or guest choice.
     */
    public static DeviceFilter getWiredDevicesFilter() {
        return sFilterWired;
    }

    public static DeviceFilter getAllDevicesFilter() {
        return sFilterAll;
    }

    /**
     * The smart filters set only the network, not an interface type.
     */
    public static DeviceFilter getSmartMainNetworkFilter() {
        return sFilterMainSmart;
    }

    public static DeviceFilter getSmartGuestNetworkFilter() {
        return sFilterGuestSmart;
    }

    /**
     * The main and guest band filters set both the network and a matching interface type.
     */
    public static DeviceFilter getMain24NetworkFilter() {
        return sFilterMain24;
    }

    public static DeviceFilter getMain50NetworkFilter() {
        return sFilterMain50;
    }

    public static DeviceFilter getGuest24NetworkFilter() {
        return sFilterGuest24;
    }

    public static DeviceFilter getGuest50NetworkFilter() {
        return sFilterGuest50;
    }

    /**
     * Only the 2.4 network type is set. Neither main nor guest is given.
     */
    public static DeviceFilter get24NetworkFilter() {
        return sFilterNetwork24;
    }

    /**
     * Only the 5 network type is set. Neither main nor guest is given.
     */
    public static DeviceFilter get50NetworkFilter() {
        return sFilterNetwork50;
    }

}
