/*
 * Passes Bluetooth permission and scan results between parts of the app as in-process local
 * broadcasts. A sender builds an intent with a fixed action and puts the result in extras. A
 * receiver registered for that action reads the extras back with the static getters. Either
 * unregister method removes the receiver from every action it was registered for, because
 * LocalBroadcastManager.unregisterReceiver drops all of that receiver's filters.
 */
package com.lanretro.rover.onboarding.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.roverrouter.analytics.Pinpoint;
import com.lanretro.roverrouter.roverhardware.Bluetooth;

public abstract class OnBoardingBroadcastHelper {

    private static final String ACTION_BLE_PERMISSION_BROADCAST = "ble_permission_broadcast";
    private static final String EXTRA_RESULT_SUCCESS = "success";

    /**
     * Returns false when the extra is absent. This makes an intent without a result look the same
     * as a failed one.
     */
    public static boolean isBroadcastResultSuccess(@NonNull Intent intent) {
        return intent.getBooleanExtra(EXTRA_RESULT_SUCCESS, false);
    }

    public static void registerBLEPermissionBroadcast(@NonNull Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_BLE_PERMISSION_BROADCAST));
    }

    public static void unregisterBLEPermissionBroadcast(@NonNull Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    private static final String ACTION_SCAN_BLE_DEVICE = "scan_ble_device";
    private static final String EXTRA_BLE_SCAN_COUNT = "ble_scan_count";

    /**
     * Returns 0 when the extra is absent. Check isBroadcastResultSuccess to tell a failed scan,
     * sent as a negative count, apart from a scan that found nothing.
     */
    public static int getBLEScanResult(Intent intent) {
        return intent.getIntExtra(EXTRA_BLE_SCAN_COUNT, 0);
    }

    public static void registerBLEScanBroadcast(@NonNull Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_SCAN_BLE_DEVICE));
    }

    public static void unregisterBLEScanBroadcast(@NonNull Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void sendBLEPermissionBroadcastResult(@NonNull Context context, boolean success) {
        final Intent broadcast = new Intent(ACTION_BLE_PERMISSION_BROADCAST);
        broadcast.putExtra(EXTRA_RESULT_SUCCESS, success);
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast);
    }

    public static void sendBLEScanResult(@NonNull Context context, int count) {
        final Intent broadcast = new Intent(ACTION_SCAN_BLE_DEVICE);
        // Success means a count of 0 or more. For example, 0 sends success true with count 0, and
        // -1 sends success false.
        broadcast.putExtra(EXTRA_RESULT_SUCCESS, count > -1);
        broadcast.putExtra(EXTRA_BLE_SCAN_COUNT, count);
        // The metric is recorded only when exactly one device is found. Counts of two or more,
        // zero or negative record nothing.
        if (count == 1) {
            Pinpoint.recordOnBoardingFlow(Bluetooth.OnboardingMetrics.BLE_DEVICE_FOUND.name());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast);
    }
}
