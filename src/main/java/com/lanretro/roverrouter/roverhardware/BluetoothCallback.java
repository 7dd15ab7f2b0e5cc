/*
 * Reports a Bluetooth request's outcome: onSuccess carries the typed result, and every other
 * method signals one kind of failure.
 */
package com.lanretro.roverrouter.roverhardware;

public interface BluetoothCallback<T> {
    void onSuccess(T result);

    void onBleIncompatible();

    void onPermissionDenied();

    void onBluetoothNotReady();

    void onTimeout();

    void onBleDisconnected();

    void onBleConnectError();

    void onUnknownError();
}
