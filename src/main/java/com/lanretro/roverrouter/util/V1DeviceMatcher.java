/*
 * Decides whether one cloud V1Device satisfies a DeviceFilter. matchAll joins eleven checks with
 * &&, so evaluation stops at the first check that fails. Most checks pass when their filter
 * criterion is null or empty, so a sparse filter constrains only the fields it sets. A matcher
 * holds a single device and filter pair.
 */
package com.lanretro.roverrouter.util;

import android.text.TextUtils;
import android.util.Log;

import com.lanretro.rover.cloud.model.V1Device;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.InterfaceType;

public class V1DeviceMatcher {
    private final DeviceFilter mFilter;
    private final V1Device mDevice;

    public V1DeviceMatcher(DeviceFilter filter, V1Device device) {
        mFilter = filter;
        mDevice = device;
    }

    public boolean matchAll() {
        return matchDeviceId()
            && matchType()
            && matchNetwork()
            && matchSSID()
            && matchBlocked()
            && matchHidden()
            && matchLastSeen()
            && matchInterfaceType()
            && matchConnectionState()
            && matchNetworkType()
            && matchOwnerness();
    }

    private boolean matchConnectionState() {
        DeviceManager.Connection filterConnection = mFilter.getConnectionState();
        if (filterConnection == null) {
            return true;
        }
        String connectionStateStr = mDevice.getConnectionState();
        // A device with no reported state counts as not connected: it fails a connected filter and
        // passes any other connection filter.
        if (connectionStateStr == null) {
            if (filterConnection == DeviceManager.Connection.connected) {
                return false;
            } else {
                return true;
            }
        }

        // valueOf throws IllegalArgumentException when the cloud string is not exactly the name of
        // a DeviceManager.Connection constant.
        DeviceManager.Connection deviceConnection = DeviceManager.Connection.valueOf(connectionStateStr);
        if (filterConnection.equals(DeviceManager.Connection.connected)) {
            return filterConnection.equals(deviceConnection);
        } else {
            // Any filter other than connected matches every device that is not connected, so the
            // non-connected states are not told apart.
            return !DeviceManager.Connection.connected.equals(deviceConnection);
        }
    }

    private boolean matchDeviceId() {
        if (TextUtils.isEmpty(mFilter.getDeviceId())) {
            return true;
        }
        return mFilter.getDeviceId().equals(mDevice.getUuid());
    }

    private boolean matchType() {
        DeviceFilter.Type filterType = mFilter.getType();
        // The switch dereferences the filter type, so it must not be null. Any type other than
        // Managed or IOT matches every device.
        switch (filterType) {
        case Managed:
            return mDevice.getNofManageable();
        case IOT:
            return !mDevice.getNofManageable();
        }
        return true;
    }

    private boolean matchNetwork() {
        DeviceFilter.Network filterNetwork = mFilter.getNetwork();
        // A non-empty SSID marks a wireless device. Main and Guest then split on the guest flag,
        // and Wired requires no SSID.
        switch (filterNetwork) {
        case Main:
            return !TextUtils.isEmpty(mDevice.getSsid()) && !mDevice.getGuestNetwork();
        case Guest:
            return !TextUtils.isEmpty(mDevice.getSsid()) && mDevice.getGuestNetwork();
        case Wired:
            return TextUtils.isEmpty(mDevice.getSsid());
        }
        return true;
    }

    private boolean matchSSID() {
        if (TextUtils.isEmpty(mFilter.getSsid())) {
            return true;
        }
        // The LAN name matches wired devices, which have no SSID. For example, filter "LAN" with
        // device SSID null returns true.
        if (TextUtils.isEmpty(mDevice.getSsid())
            && Constants.LAN_NETWORK_NAME.equals(mFilter.getSsid())) {
            return true;
        }
        return mFilter.getSsid().equals(mDevice.getSsid());
    }

    private boolean matchBlocked() {
        if (mFilter.getBlockedFlag() != null) {
            // Equality on boxed values means a null device flag never matches a non-null filter
            // flag.
            return mFilter.getBlockedFlag().equals(mDevice.getBlocked());
        }
        return true;
    }

    private boolean matchHidden() {
        if (mFilter.getHidden() != null) {
            return mFilter.getHidden().equals(mDevice.getHidden());
        }
        return true;
    }

    private boolean matchLastSeen() {
        if (mDevice.getLastSeenOn() == null) {
            Log.d("getLastSeenOn null for ", mDevice.getUuid());
        }
        if (mFilter.getSeenAfter() == null
            || mFilter.getSeenBefore() == null
            || mDevice.getLastSeenOn() == null) {
            return true;
        }
        // The window is half-open: with seenAfter 100 and seenBefore 200, a device last seen at
        // 100 matches and one last seen at 200 does not.
        return mFilter.getSeenBefore() > mDevice.getLastSeenOn()
            && mFilter.getSeenAfter() <= mDevice.getLastSeenOn();
    }

    private boolean matchInterfaceType() {
        if (mFilter.getInterfaceType() != null) {
            InterfaceType filterType = mFilter.getInterfaceType();
            InterfaceType deviceType = InterfaceType.fromCloud(mDevice.getSsidInterfaceName());
            // The main and guest wireless filters accept a device whose interface is the
            // ethernet-wireless type of the same band, splitting main from guest with
            // Device.isOnMainNetwork. The ethernet-wireless filters accept any interface type of
            // their band.
            switch (filterType) {
            case MainWireless5:
                if (deviceType == InterfaceType.EthernetWireless5) {
                    return Device.isOnMainNetwork(mDevice);
                }
                break;
            case MainWireless24:
                if (deviceType == InterfaceType.EthernetWireless24) {
                    return Device.isOnMainNetwork(mDevice);
                }
                break;
            case GuestWireless5:
                if (deviceType == InterfaceType.EthernetWireless5) {
                    return !Device.isOnMainNetwork(mDevice);
                }
                break;
            case GuestWireless24:
                if (deviceType == InterfaceType.EthernetWireless24) {
                    return !Device.isOnMainNetwork(mDevice);
                }
                break;

            case EthernetWireless24:
                return deviceType == InterfaceType.EthernetWireless24
                    || deviceType == InterfaceType.MainWireless24
                    || deviceType == InterfaceType.GuestWireless24;
            case EthernetWireless5:
                return deviceType == InterfaceType.EthernetWireless5
                    || deviceType == InterfaceType.MainWireless5
                    || deviceType == InterfaceType.GuestWireless5;

            default:
                break;
            }
            // This check is reached by a main or guest filter whose device lacks that band's
            // ethernet-wireless type, and by every other filter type. In those cases the two
            // interface types must be equal.
            if (deviceType != filterType) {
                return false;
            }
        }
        return true;
    }

    private boolean matchNetworkType() {
        if (mFilter.getNetworkType() != null) {
            InterfaceType deviceInterfaceType = InterfaceType.fromCloud(mDevice.getSsidInterfaceName());
            // The filter's network type decides whether the device's interface type belongs to it.
            return mFilter.getNetworkType().isNetworkType(deviceInterfaceType);
        }
        return true;
    }

    private boolean matchOwnerness() {
        if (mFilter.getHasOwner() != null) {
            // A non-null owner ID counts as owned. With hasOwner false, only devices whose owner
            // ID is null match.
            return mFilter.getHasOwner() == (mDevice.getOwnerId() != null);
        }
        return true;
    }
}
