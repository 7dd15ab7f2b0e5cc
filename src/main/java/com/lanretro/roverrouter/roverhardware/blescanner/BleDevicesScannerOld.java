package com.lanretro.roverrouter.roverhardware.blescanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;

/**
 *  Build for API level < 21
 *
 */
public abstract class BleDevicesScannerOld extends BleDevicesScanner {
    private final static String TAG = "BleDevicesScannerOld";

    public BleDevicesScannerOld(@NonNull Context cxt, @NonNull LocationManager m, @NonNull String deviceNamePrefixFilter) {
        super(cxt, m, deviceNamePrefixFilter);
    }

    // Create callback for BluetoothAdapter.startLeScan
    private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        // Runs for every advertisement, so the same device arrives repeatedly. The device manager
        // collapses the repeats by name. It runs on a binder thread, so the device is handed to
        // the UI thread, where the device pool is swept and read.
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] array) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onFindBluetoothDevice(device);
                }
            });
        }
    };

    @Override
    void startApiLevelBleScan() {
        // Check build API level
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            RoverLog.d(TAG, "user build version is less than 21, use #startLeScan");
            // Start scanning to find out Norton Core Bluetooth device
            if (!getBluetoothAdapter().startLeScan(leScanCallback)) {
                RoverLog.e(TAG, "Failed to start BLE scan");
                cancelInitialBleLookupTimeoutTimer();
                onFailedToStartBleScan();
            }
        } else {
            RoverLog.e(TAG, "Using BlueDevicesScanner with wrong API level, expect less than " + EXPECTED_BLE_API_LEVEL + " but got " + Build.VERSION.SDK_INT);
        }
    }

    @Override
    void stopApiLevelBleScan() {
        // Check build API level
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            RoverLog.d(TAG, "user build version is less than 21, use #stopLeScan");
            // Stop scan
            getBluetoothAdapter().stopLeScan(leScanCallback);
        } else {
            RoverLog.e(TAG, "Using BlueDevicesScanner with wrong API level, expect less than " + EXPECTED_BLE_API_LEVEL + " but got " + Build.VERSION.SDK_INT);
        }
    }
}
