/*
 * Runs one timed device scan and reports devices whose name starts with a given prefix. If the GPS
 * provider is enabled, start uses the subclass's API-level LE scan; otherwise it falls back to
 * classic discovery with ACTION_FOUND broadcasts. Every sighting goes through
 * onFindBluetoothDevice(s), which filters by prefix, feeds the BleDeviceManager, and on a match
 * posts onSuccess with all currently fresh devices to the UI thread, so onSuccess can fire many
 * times per scan. stop tears down the pool, the scan method, the receiver and then the timeout
 * timer, and the timeout path also goes through stop.
 */
package com.lanretro.roverrouter.roverhardware.blescanner;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BleDevicesScanner extends BluetoothWorker<List<BluetoothDevice>> {
    private static final String TAG = "BleDevicesScanner";
    // Create new BlueDevicesScanner class only when current minimum API level is expected
    public static final int EXPECTED_BLE_API_LEVEL = 21;

    private final LocationManager mLocationManager;
    private final String deviceNamePrefixFilter;
    /**
     * These static flags record which scan method start used so stop knows what to undo; being
     * static, they are shared by every scanner instance.
     */
    private static boolean sBLEIsUsed = false;
    private static boolean sDiscoverIsUsed = false;
    /**
     * Built with the scanner, so its Handler is bound to the looper of the thread that constructs
     * the scanner.
     */
    private final BleDeviceManager mDeviceManager = new BleDeviceManager();

    abstract void startApiLevelBleScan();

    abstract void stopApiLevelBleScan();

    public abstract void onFailedToStartBleScan();


    BleDevicesScanner(@NonNull Context cxt, @NonNull LocationManager m, @NonNull String deviceNamePrefixFilter) {
        // The two-minute BT_BLE_SCAN_TIMEOUT bounds the scan; when it expires the base timer calls
        // stop and then onTimeout.
        super(cxt, BT_BLE_SCAN_TIMEOUT);
        this.deviceNamePrefixFilter = AssertUtil.assertNotNull(deviceNamePrefixFilter);
        mLocationManager = m;
    }

    void onFindBluetoothDevices(List<BluetoothDevice> deviceList) {

        // An empty batch changes nothing and reports nothing.
        if (deviceList.size() > 0) {

            // Parse valid bluetooth device according to prefix filter
            List<BluetoothDevice> validDeviceList = new ArrayList<>();
            for (BluetoothDevice device : deviceList) {
                String name = device.getName();
                // Devices without a name are dropped. For example, with prefix "Core", "Core-A1"
                // is kept while "MyCore" is not.
                if (!TextUtils.isEmpty(name) && name.startsWith(deviceNamePrefixFilter)) {
                    validDeviceList.add(device);
                }
            }

            // Push device into local manger
            mDeviceManager.addBluetoothDevice(validDeviceList);

            // Only a batch with at least one match triggers a report, but the report carries the
            // whole fresh pool, not just this batch.
            if (validDeviceList.size() > 0) {
                // Notify outside with valid devices
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is read when the posted runnable runs on the UI thread, so it
                        // reflects the pool at that moment.
                        List<BluetoothDevice> returnDevices = mDeviceManager.getAllAvailableDevices();
                        RoverLog.d(TAG, "Found " + returnDevices.size() + " Norton Core devices");
                        onSuccess(returnDevices);
                    }
                });
            }
        }
    }

    void onFindBluetoothDevice(BluetoothDevice device) {
        List<BluetoothDevice> deviceList = new ArrayList<>();
        deviceList.add(device);
        onFindBluetoothDevices(deviceList);
    }

    @Override
    public void start() {
        RoverLog.d(TAG, "Start BLE scan");
        // The base start arms the timeout before any scanning begins.
        super.start();

        mDeviceManager.start();

        // The GPS provider being enabled decides the method: LE scan when it is on, classic
        // discovery otherwise.
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS provider available
            startApiLevelBleScan();
            sBLEIsUsed = true;
        } else {
            // GPS provider not available, use bluetooth discover mode to scan
            RoverLog.d(TAG, "User GPS is off, use bluetooth startDiscovery() instead");
            // The receiver is registered before startDiscovery so that no ACTION_FOUND broadcast
            // is missed.
            getContext().registerReceiver(mBluetoothBroadcastReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            sDiscoverIsUsed = true;
            getBluetoothAdapter().startDiscovery();
        }
    }

    @Override
    public void stop() {
        RoverLog.d(TAG, "Stop BLE scan");

        // Stopping the device manager first clears the pool and ends its sweep loop.
        mDeviceManager.stop();

        // Stop scan
        if (getBluetoothAdapter().isEnabled()) {
            // With the radio off these calls are skipped, and sDiscoverIsUsed then keeps its
            // value.
            if (sBLEIsUsed) {
                stopApiLevelBleScan();
            }
            if (sDiscoverIsUsed) {
                RoverLog.d(TAG, "Discovery mode was used, use bluetooth cancelDiscovery() to stop");
                sDiscoverIsUsed = false;
                getBluetoothAdapter().cancelDiscovery();
            }
        }

        // Unregistering is tried even after an LE scan, and with Bluetooth off. After an LE scan
        // the receiver was never registered and the exception is expected.
        try {
            getContext().unregisterReceiver(mBluetoothBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            // Current receiver is not registered yet, just ignore exception
            RoverLog.v(TAG, "blue broadcast receiver is unregistered already, ignore exception");
        }

        // The base stop removes the pending timeout, so an explicit stop prevents a later
        // onTimeout.
        super.stop();
    }

    /**
     * Handles discovery results, sending each found device through the same prefix filter and
     * device pool as LE results.
     */
    private final BroadcastReceiver mBluetoothBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                onFindBluetoothDevice(device);
            }
        }
    };
}
