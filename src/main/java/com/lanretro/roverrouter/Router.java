package com.lanretro.roverrouter;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.roverrouter.roverhardware.BleManager;
import com.lanretro.roverrouter.roverhardware.Bluetooth;

import java.util.List;

/**
 * Facade over the Bluetooth layer. Every asynchronous result arrives through Rover.Callback, and
 * every failure carries one of the negative ERROR_CODE values below.
 */
public interface Router {

    /**
     * Used when the Bluetooth layer reports an error it cannot classify. It sits far below the
     * specific codes so it cannot collide with them.
     */
    int ERROR_CODE_UNKNOWN_ERROR = -10000;

    int ERROR_CODE_PERMISSION_DENIED = -1;
    int ERROR_CODE_BLE_INCOMPATIBLE_DEVICE = -2;
    int ERROR_CODE_BLUETOOTH_NOT_READY = -3;
    int ERROR_CODE_TIMEOUT = -4;
    int ERROR_CODE_BLE_CONNECT_ERROR = -5;
    int ERROR_CODE_BLE_DISCONNECTED = -6;

    /**
     * Values returned by checkPermission.
     */
    int PERMISSION_TYPE_GRANTED = 0;
    int PERMISSION_TYPE_NEED_IN_ACTIVITY_REQUEST = 1;
    int PERMISSION_TYPE_NEED_IN_APP_SETTING_REQUEST = 2;

    /**
     * @return Permission type as defined in {@link Router} constants.
     */
    int checkPermission();

    /**
     * Ask permission from User if needed.
     *
     * @param callback Callback for request result.
     */
    void requestPermission(Rover.Callback<Void> callback);

    /**
     * Turn on Bluetooth
     *
     * @param callback Callback for the action.
     */
    void turnOnBluetooth(Rover.Callback<Void> callback);

    /**
     * Turn off Bluetooth
     *
     * @param callback Callback for the action.
     */
    void turnOffBluetooth(Rover.Callback<Void> callback);

    /**
     * Start scan for Rover Core devices.
     *
     * @param callback   Callback for the action.
     * @param routerType Specify the router type.
     */
    void startNortonCoreDeviceScan(@NonNull Rover.Callback<List<BluetoothDeviceWrapper>> callback,
                                   String routerType);

    /**
     * Stop ongoing scan.
     *
     * @param callback Callback for the action.
     */
    void stopNortonCoreDeviceScan(Rover.Callback<Void> callback);

    /**
     * Connect to Rover Core.
     *
     * @param bluetoothDeviceWrapper Bluetooth device to connect.
     * @param callback               Callback for the action.
     */
    void connectToNortonCore(@NonNull BluetoothDevice bluetoothDeviceWrapper,
                             @NonNull Rover.Callback<BleManager> callback);

    /**
     * Monitor Bluetooth status changes
     *
     * @param receiver Broadcast receiver to receive status changes.
     */
    void monitorBluetoothStatus(BroadcastReceiver receiver);

    /**
     * Uninstall Bluetooth status monitoring
     *
     * @param receiver Broadcast receiver to uninstall.
     */
    void unMonitorBluetoothStatus(BroadcastReceiver receiver);

    /**
     * Both setters must be called before build(). If either value is missing, build() throws
     * IllegalArgumentException.
     */
    class Builder {
        private Context mContext;
        private Bluetooth mBt;

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setBluetooth(Bluetooth bluetooth) {
            this.mBt = bluetooth;
            return this;
        }

        /**
         * Bluetooth is checked before Context, so when both are missing the message names
         * Bluetooth.
         */
        public Router build() {
            if (this.mBt == null) {
                throw new IllegalArgumentException(Bluetooth.class.getSimpleName() + " MUST NOT be null!");
            }
            if (this.mContext == null) {
                throw new IllegalArgumentException(Context.class.getSimpleName() + " MUST NOT be null!");
            }
            return new RouterImp(this.mContext, this.mBt);
        }

    }
}
