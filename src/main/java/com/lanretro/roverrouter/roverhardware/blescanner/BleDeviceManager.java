/*
 * Tracks, for one scan round, a pool of found devices keyed by name together with the time each
 * was last seen. The scanner feeds devices in through addBluetoothDevice and reads
 * getAllAvailableDevices, which returns only those seen within the last 12.5 s. start launches a
 * self-rescheduling task on a Handler that every second drops stale entries; stop clears the pool
 * and cancels every pending post. The Handler is bound to the looper of the thread that constructs
 * the manager, and the sweep runs there.
 */
package com.lanretro.roverrouter.roverhardware.blescanner;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Only be valid under one BLE scan round, that is, start to stop
 */
class BleDeviceManager {
    // Device becomes invalid if it was not scanned again within DEVICE_VALID_TIME ms since last time.
    private final static long DEVICE_VALID_TIME = TimeUnit.MILLISECONDS.toMillis(500 * 25); // 500 ms * 25 times
    // Time specifies period of device list update
    private final static long DEVICE_UPDATE_PERIOD = TimeUnit.SECONDS.toMillis(1); // 1 s
    /**
     * Keyed by device name, so two devices with the same name share one entry and the first
     * BluetoothDevice seen under that name is the one kept. The scanner only passes devices with
     * non-empty names.
     */
    private final HashMap<String, DeviceWrapper> mDevicePool = new HashMap<>();
    private final Handler mHandler = new Handler();

    /**
     * Pairs a device with the time it was last reported; the timestamp moves on each repeat
     * sighting, not the device.
     */
    private class DeviceWrapper {
        private final BluetoothDevice mDevice;
        private long mTimestamp;

        DeviceWrapper(@NonNull BluetoothDevice device) {
            mDevice = device;
            mTimestamp = System.currentTimeMillis();
        }

        void updateTimeStamp() {
            mTimestamp = System.currentTimeMillis();
        }

        boolean isValidDevice() {
            // DEVICE_VALID_TIME is 12500 ms, so a device last seen at t=1000 ms stays valid while
            // the clock reads below 13500 ms.
            return System.currentTimeMillis() - mTimestamp < DEVICE_VALID_TIME;
        }

        String getDeviceName() {
            return mDevice.getName();
        }
    }

    /**
     * The first sweep runs one second after start, and each sweep schedules the next; start is
     * meant to be called once per round and paired with stop.
     */
    void start() {
        updateDeviceList();
    }

    void stop() {
        mDevicePool.clear();
        // Passing null removes every pending runnable on this Handler, which ends the recursive
        // sweep chain.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void updateDeviceList() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stale entries are collected first and removed afterwards, since removing from
                // the map while iterating its keySet would throw ConcurrentModificationException.
                if (mDevicePool.size() > 0) {
                    // Remove invalid device from mDevicePool
                    List<DeviceWrapper> invalidDeviceList = new ArrayList<>();
                    for (String name : mDevicePool.keySet()) {
                        DeviceWrapper wrapper = mDevicePool.get(name);
                        if (!wrapper.isValidDevice()) {
                            invalidDeviceList.add(wrapper);
                        }
                    }

                    if (invalidDeviceList.size() > 0) {
                        for (DeviceWrapper wrapper : invalidDeviceList) {
                            // Removal uses the wrapper's current name, which is the key it was
                            // stored under.
                            mDevicePool.remove(wrapper.getDeviceName());
                        }
                    }
                }

                // The sweep reschedules itself unconditionally; only stop ends the loop.
                updateDeviceList(); // Run recursively
            }
        }, DEVICE_UPDATE_PERIOD);
    }

    void addBluetoothDevice(@NonNull List<BluetoothDevice> deviceList) {
        if (deviceList.size() > 0) {
            for (BluetoothDevice device : deviceList) {
                // A repeat sighting under an existing name refreshes that entry's time instead of
                // adding a second entry.
                DeviceWrapper wrapper = mDevicePool.get(device.getName());
                if (wrapper == null) { // Not exist, just add it
                    mDevicePool.put(device.getName(), new DeviceWrapper(device));
                } else { // Exist, only update time stamp
                    wrapper.updateTimeStamp();
                }
            }
        }
    }

    /**
     * Freshness is checked again here because sweeps run only once a second, so an entry may have
     * expired since the last sweep. The result is a new list, empty when nothing is fresh.
     */
    List<BluetoothDevice> getAllAvailableDevices() {
        List<BluetoothDevice> availableDeviceList = new ArrayList<>();

        for (String name : mDevicePool.keySet()) {
            DeviceWrapper wrapper = mDevicePool.get(name);
            if (wrapper.isValidDevice()) {
                availableDeviceList.add(wrapper.mDevice);
            }
        }

        return availableDeviceList;
    }

}
