/*
 * Scans for LE devices on API 21 and above through BluetoothLeScanner. A single ScanCallback is
 * kept in a field so that the same instance is passed to startScan and stopScan. Individual and
 * batched results are both passed into the base class's device pipeline. Below API 21, both scan
 * methods only log an error.
 */
package com.lanretro.roverrouter.roverhardware.blescanner;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class BleDevicesScannerNew extends BleDevicesScanner {
    private final static String TAG = "BleDevicesScannerNew";

    public BleDevicesScannerNew(@NonNull Context cxt, @NonNull LocationManager m, @NonNull String deviceNamePrefixFilter) {
        super(cxt, m, deviceNamePrefixFilter);
    }

    /**
     * stopScan matches the scan by callback instance, so this field must be the same object handed
     * to startScan.
     */
    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Repeat results for a device already in the pool only refresh its last-seen time in
            // the device manager.
            onFindBluetoothDevice(result.getDevice());
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            List<BluetoothDevice> resultDeviceList = new ArrayList<>();
            for (ScanResult result : results) {
                resultDeviceList.add(result.getDevice());
            }

            // An empty batch is skipped, so nothing is passed to the base class.
            if (!resultDeviceList.isEmpty()) {
                BleDevicesScannerNew.this.onFindBluetoothDevices(resultDeviceList);
            }
        }
    };

    @Override
    void startApiLevelBleScan() {
        // On a lower API level nothing starts and no failure callback fires, so the caller hears
        // only the scan timeout.
        if (Build.VERSION.SDK_INT < BleDevicesScannerNew.EXPECTED_BLE_API_LEVEL) {
            RoverLog.e(TAG, "Using BlueDevicesScanner with wrong API level, expect greater than or equal to "
                    + EXPECTED_BLE_API_LEVEL + " but got " + Build.VERSION.SDK_INT);
        } else {
            RoverLog.d(TAG, "user build version is greater than or equal to " + EXPECTED_BLE_API_LEVEL + ", use #startScan");
            BluetoothLeScanner scanner = getBluetoothAdapter().getBluetoothLeScanner();
            scanner.startScan(mLeScanCallback);
        }
    }

    @Override
    void stopApiLevelBleScan() {
        if (Build.VERSION.SDK_INT < BleDevicesScannerNew.EXPECTED_BLE_API_LEVEL) {
            RoverLog.e(TAG, "Using BlueDevicesScanner with wrong API level, expect greater than or equal to "
                    + EXPECTED_BLE_API_LEVEL + " but got " + Build.VERSION.SDK_INT);
        } else {
            RoverLog.d(TAG, "user build version is greater than or equal to " + EXPECTED_BLE_API_LEVEL + ", use #stopScan");
            // The base stop calls this only while the adapter is enabled.
            BluetoothLeScanner scanner = getBluetoothAdapter().getBluetoothLeScanner();
            scanner.stopScan(mLeScanCallback);
        }
    }
}
