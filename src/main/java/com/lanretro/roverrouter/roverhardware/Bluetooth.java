/*
 * Declares the Bluetooth operations used for Norton Core devices. These are scanning by hotspot
 * name, connecting to get a BleManager, permission checks and requests, watching adapter status
 * through a receiver, and toggling the signal. Results come back through a BluetoothCallback.
 * Instances come from the nested Builder.
 */
package com.lanretro.roverrouter.roverhardware;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

public interface Bluetooth {
    void startNortonCoreDeviceScan(@NonNull String hotSpotName, @NonNull BluetoothCallback<List<BluetoothDevice>> connectCallback);
    void connectToNortonCore(@NonNull BluetoothDevice device, @NonNull BluetoothCallback<BleManager> connectCallback);
    void stopNortonCoreDeviceScan();
    boolean hasPermission();
    void requestPermission(BluetoothCallback<Void> callback);
    void monitorBluetoothStatus(BroadcastReceiver receiver);
    void unMonitorBluetoothStatus(BroadcastReceiver receiver);
    void switchSignal(boolean on, BluetoothCallback<Void> callback);

    class Builder {
        private Context mContext;

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        /**
         * setContext must be called before build, because a null context throws
         * IllegalArgumentException instead of creating the implementation.
         */
        public Bluetooth build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Context MUST NOT be null!");
            }

            // Each build call makes a new BluetoothImp around the given context.
            return new BluetoothImp(mContext);
        }
    }

    enum OnboardingMetrics {
        BLE_DEVICE_FOUND, BLE_DEVICE_CONNECTION_FAILED, BLE_DEVICE_CONNECTED,
        BLE_DEVICE_DISCONNECTED
    }
}
