/*
 * Implements the Bluetooth interface on the platform BluetoothAdapter. Each operation checks the
 * coarse-location grant, then the adapter (and, for scans, the radio) before handing work to a
 * worker object whose callbacks forward to the caller's BluetoothCallback. Radio toggling goes
 * through a one-shot BluetoothStateSwitcher. Scanning keeps one BleDevicesScanner in a field,
 * choosing the pre- or post-API-21 subclass, so startNortonCoreDeviceScan and
 * stopNortonCoreDeviceScan are meant to be paired. Connecting builds a BleManager and records
 * onboarding metrics on each outcome, while adapter state broadcasts can be registered and
 * unregistered through the context.
 */
package com.lanretro.roverrouter.roverhardware;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.analytics.Pinpoint;
import com.lanretro.roverrouter.roverhardware.blescanner.BleDevicesScanner;
import com.lanretro.roverrouter.roverhardware.blescanner.BleDevicesScannerNew;
import com.lanretro.roverrouter.roverhardware.blescanner.BleDevicesScannerOld;
import com.lanretro.roverrouter.roverhardware.blescanner.BluetoothStateSwitcher;
import com.lanretro.roverrouter.toolbox.RuntimePermissionRequester;

import java.util.List;

class BluetoothImp implements Bluetooth {
    private static final String TAG = "BluetoothImp";

    /**
     * Can be null when the platform reports no adapter; switchSignal and startNortonCoreDeviceScan
     * turn that case into onUnknownError instead of touching the adapter.
     */
    private final BluetoothAdapter mBluetoothAdapter;
    private final Context mContext;
    private final LocationManager mLocationManager;
    /**
     * Created by the first startNortonCoreDeviceScan and cleared by stopNortonCoreDeviceScan.
     * While it is non-null, later start calls reuse it, so results still go to the callback and
     * prefix filter of the call that created it.
     */
    private BleDevicesScanner mNortonCoreDeviceScanner;

    /**
     * Adapts the permission requester's result to the caller's callback: granted becomes
     * onSuccess(null), denied becomes onPermissionDenied.
     */
    private class PermissionResultListener extends RuntimePermissionRequester.Callback {
        private final BluetoothCallback<Void> mCb;

        PermissionResultListener(BluetoothCallback<Void> cb) {
            mCb = cb;
        }

        @Override
        public void onGranted() {
            RoverLog.d(TAG, "Permission granted!");
            mCb.onSuccess(null);
        }

        @Override
        public void onDenied() {
            RoverLog.d(TAG, "Permission denied!");
            mCb.onPermissionDenied();
        }
    }

    BluetoothImp(Context cxt) {
        mContext = cxt;
        mBluetoothAdapter = ((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        mLocationManager = (LocationManager) cxt.getSystemService(Context.LOCATION_SERVICE);

        RoverLog.v(TAG, "Acquiring BluetoothAdapter finished: " + mBluetoothAdapter);
    }

    @Override
    public boolean hasPermission() {
        // Only the coarse-location grant is checked; switchSignal and startNortonCoreDeviceScan
        // refuse to proceed without it, while connect and the monitoring methods do not consult
        // it.
        return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void requestPermission(BluetoothCallback<Void> cb) {
        // When already granted, success is reported synchronously, so the callback may run before
        // requestPermission returns and no request is started.
        if (hasPermission()) {
            cb.onSuccess(null);
        } else {
            RuntimePermissionRequester.start(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, new PermissionResultListener(cb));
        }
    }

    @Override
    public void switchSignal(boolean isEnable, final BluetoothCallback<Void> cb) {
        // Don't allow accessing bluetooth adapter without permission
        if (!hasPermission()) {
            RoverLog.e(TAG, "No Bluetooth permission on this device");
            cb.onPermissionDenied();
            return;
        }

        // Check bluetooth availability
        if (null == mBluetoothAdapter) {
            RoverLog.e(TAG, "BluetoothAdapter is null. Cannot proceed!");
            cb.onUnknownError();
            return;
        }

        // The switcher arms a one-minute timeout and waits for the adapter state broadcast; its
        // success and timeout map directly onto cb. The radio state is not checked first because
        // changing it is the point of this call.
        new BluetoothStateSwitcher(mContext, isEnable) {
            @Override
            public void onSuccess(Void val) {
                cb.onSuccess(null);
            }

            @Override
            public void onTimeout() {
                cb.onTimeout();
            }
        }.start();
    }

    @Override
    public void startNortonCoreDeviceScan(@NonNull String deviceNamePrefixFilter, @NonNull final BluetoothCallback<List<BluetoothDevice>> cb) {
        AssertUtil.assertNotNull(deviceNamePrefixFilter);
        AssertUtil.assertNotNull(cb);

        // Don't allow accessing bluetooth adapter without permission
        if (!hasPermission()) {
            RoverLog.e(TAG, "No Bluetooth permission");
            cb.onPermissionDenied();
            return;
        }

        // Check bluetooth availability
        if (null == mBluetoothAdapter) {
            RoverLog.e(TAG, "BluetoothAdapter is null");
            cb.onUnknownError();
            return;
        }

        // Check bluetooth state
        if (!mBluetoothAdapter.isEnabled()) {
            RoverLog.e(TAG, "Bluetooth radio is off");
            cb.onBluetoothNotReady();
            return;
        }

        // A scanner left over from an earlier start is restarted as is, without rebuilding it for
        // the new arguments.
        if (mNortonCoreDeviceScanner == null) {
            // Follow build API level to choose optimized BLE devices scanner
            if (Build.VERSION.SDK_INT < BleDevicesScannerNew.EXPECTED_BLE_API_LEVEL) {
                // Below API 21 the Old scanner is used. In both variants a failure to start the LE
                // scan is reported as onBluetoothNotReady, the same as a radio that is off.
                mNortonCoreDeviceScanner = new BleDevicesScannerOld(mContext, mLocationManager, deviceNamePrefixFilter) {
                    @Override
                    public void onSuccess(List<BluetoothDevice> results) {
                        cb.onSuccess(results);
                    }

                    @Override
                    public void onTimeout() {
                        cb.onTimeout();
                    }

                    @Override
                    public void onFailedToStartBleScan() {
                        cb.onBluetoothNotReady();
                    }
                };
            } else {
                mNortonCoreDeviceScanner = new BleDevicesScannerNew(mContext, mLocationManager, deviceNamePrefixFilter) {
                    @Override
                    public void onSuccess(List<BluetoothDevice> results) {
                        cb.onSuccess(results);
                    }

                    @Override
                    public void onTimeout() {
                        cb.onTimeout();
                    }

                    @Override
                    public void onFailedToStartBleScan() {
                        cb.onBluetoothNotReady();
                    }
                };
            }
        }

        // The scan reports through cb possibly many times, each time with the full set of fresh
        // matching devices, until timeout or stop.
        mNortonCoreDeviceScanner.start();
    }

    @Override
    public void stopNortonCoreDeviceScan() {
        // Clearing the field lets the next start build a fresh scanner with its own filter and
        // callback; calling this without a running scan does nothing.
        if (mNortonCoreDeviceScanner != null) {
            mNortonCoreDeviceScanner.stop();
            mNortonCoreDeviceScanner = null;
        }
    }

    private void recordOnBoardingFlow(OnboardingMetrics metric) {
        // The enum constant's name is the string recorded, so renaming a constant changes the
        // recorded value.
        Pinpoint.recordOnBoardingFlow(metric.name());
    }

    @Override
    public void connectToNortonCore(@NonNull BluetoothDevice device, @NonNull final BluetoothCallback<BleManager> cb) {
        // The manager is not kept here; once connected it hands itself to the caller through
        // onSuccess(this), so the caller owns it from then on. Outcomes arrive only through the
        // three overrides below.
        new BleManager(mContext, device) {
            @Override
            protected void onBleConnected() {
                recordOnBoardingFlow(OnboardingMetrics.BLE_DEVICE_CONNECTED);
                cb.onSuccess(this);
            }

            @Override
            protected void onBleDisconnected() {
                // A disconnect records both an error event and an onboarding-flow step before the
                // caller is told.
                Pinpoint.recordEvent(Pinpoint.MetricName.Onboarding_Error_BLE_Disconnect);
                recordOnBoardingFlow(OnboardingMetrics.BLE_DEVICE_DISCONNECTED);
                RoverLog.d(TAG, "ble disconnected");
                cb.onBleDisconnected();
            }

            @Override
            protected void onConnectError() {
                Pinpoint.recordEvent(Pinpoint.MetricName.Onboarding_Error_BLE_FailConnect);
                recordOnBoardingFlow(OnboardingMetrics.BLE_DEVICE_CONNECTION_FAILED);
                cb.onBleConnectError();
            }
        };
    }

    @Override
    public void monitorBluetoothStatus(BroadcastReceiver receiver) {
        // Set broadcast receiver to monitor Bluetooth status
        final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The caller must later pass the same receiver instance to unMonitorBluetoothStatus to
        // stop updates.
        mContext.registerReceiver(receiver, filter);
    }

    @Override
    public void unMonitorBluetoothStatus(BroadcastReceiver receiver) {
        // Because an unregistered receiver throws IllegalArgumentException and it is swallowed,
        // calling this twice, or before monitoring, has no effect.
        try {
            mContext.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Current receiver is not registered yet, just ignore exception
        }
    }
}
