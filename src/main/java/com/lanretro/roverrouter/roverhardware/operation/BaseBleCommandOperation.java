/*
 * Base for operations that send a command to the device and wait for its reply on a separate
 * response characteristic. executeInternal looks up the user command and command response
 * characteristics, caches them and turns on response notifications. A subclass then calls
 * writeCommand and handles the reply in onCommandResponse. dispose turns those notifications off
 * again.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.roverhardware.config.Characteristics;

public abstract class BaseBleCommandOperation
    extends BaseBleOperation {

  private static final String TAG = "BaseBleCommandOperation";

  /**
   * Both characteristics are cached after the first successful lookup. Later executions skip the
   * lookup and do not enable notifications a second time.
   */
  private BluetoothGattCharacteristic commandResponseCharacteristic;
  private BluetoothGattCharacteristic userCommandCharacteristic;

  BaseBleCommandOperation(int retryCountThreshold) {
    super(retryCountThreshold);
  }

  @CallSuper
  @Override
  boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {

    // If an earlier lookup found only one of the two, both are looked up again.
    if (userCommandCharacteristic == null || commandResponseCharacteristic == null) {
      commandResponseCharacteristic =
          service.getCharacteristic(Characteristics.ROVER_CHARACTERISTIC_COMMAND_RESPONSE_UUID);
      userCommandCharacteristic =
          service.getCharacteristic(Characteristics.ROVER_CHARACTERISTIC_USER_COMMAND_UUID);

      if (commandResponseCharacteristic == null || userCommandCharacteristic == null) {
        RoverLog.e(TAG,
            "User command or command response characteristic is not available on Norton Core side (old BLE service, firmware update is needed)");
        // The failure is reported here, so subclasses must not report it again when this returns
        // false.
        onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
        return false;
      }

      bluetoothGatt.setCharacteristicNotification(commandResponseCharacteristic, true);
    }

    return true;
  }

  @Override
  public void dispose(@NonNull BluetoothGatt bluetoothGatt) {
    if (commandResponseCharacteristic != null) {
      bluetoothGatt.setCharacteristicNotification(commandResponseCharacteristic, false);
    }
  }

  /**
   * Relies on executeInternal having returned true, because it writes through the cached
   * characteristic. The return value only says whether the write was queued; the reply arrives
   * later in onCommandResponse.
   */
  boolean writeCommand(@NonNull BluetoothGatt bluetoothGatt, @NonNull byte[] command) {
    bluetoothGatt.beginReliableWrite();
    userCommandCharacteristic.setValue(command);
    return bluetoothGatt.writeCharacteristic(userCommandCharacteristic);
  }

  public abstract void onCommandResponse(@NonNull byte[] value,
      @NonNull BluetoothGatt bluetoothGatt,
      @NonNull OnOperationResultListener onOperationResultListener);

}
