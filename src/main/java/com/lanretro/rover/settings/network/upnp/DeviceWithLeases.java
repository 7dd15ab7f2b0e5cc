/*
 * Pairs one router device with the UPnP leases matched to it, so that a single list row and its
 * detail screen can carry both; the lease list is kept as given and is only read by index and
 * size.
 */
package com.lanretro.rover.settings.network.upnp;

import android.support.annotation.NonNull;

import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.UPnPLease;

import java.util.List;

public class DeviceWithLeases {
    private final Device mDevice;
    private final List<UPnPLease> mLeases;

    public DeviceWithLeases(@NonNull Device device, @NonNull List<UPnPLease> leases) {
        mDevice = device;
        mLeases = leases;
    }

    public Device getDevice() {
        return mDevice;
    }

    /**
     * Returns null instead of throwing for any position outside 0 to size minus 1, for example -1
     * or getLeaseCount().
     */
    public UPnPLease getLease(int position) {
        if (position > -1 && position < mLeases.size()) {
            return mLeases.get(position);
        }
        return null ;
    }

    public int getLeaseCount() {
        return mLeases.size();
    }
}
