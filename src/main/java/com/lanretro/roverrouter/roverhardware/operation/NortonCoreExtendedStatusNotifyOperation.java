/*
 * Subscribes to extended status notifications and hands each notified value to a listener as a
 * string. executeInternal enables notifications and reports completion at once with the result of
 * that call. dispose disables them again.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.config.Characteristics;

public class NortonCoreExtendedStatusNotifyOperation extends BaseBleNotifyOperation {

  private static final String TAG = "NortonCoreExtendedStatusNotifyOperation";
  public static final String WIFI_MEASURING = "EWIFIMEASURING";

  @NonNull
  private final NortonCoreExtendedStatusListener nortonCoreExtendedStatusListener;

  public NortonCoreExtendedStatusNotifyOperation(
      @NonNull NortonCoreExtendedStatusListener listener) {
    super(Characteristics.ROVER_CHARACTERISTIC_EXTENDED_STATUS_UUID);
    nortonCoreExtendedStatusListener = AssertUtil.assertNotNull(listener);
  }

  @Override
  public void dispose(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service) {
    // The characteristic is looked up again from the service rather than cached.
    bluetoothGatt.setCharacteristicNotification(service
        .getCharacteristic(characteristic), false);
  }

  @Override
  public void onCharacteristicChanged(@NonNull byte[] value) {
    // The bytes are decoded with the platform default charset, once for the log and once for the
    // listener.
    RoverLog.i(TAG, "Extended status arrived " + new String(value));
    nortonCoreExtendedStatusListener.onNortonCoreExtendedStatusChanged(new String(value));

  }

  @Override
  public boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {

    BluetoothGattCharacteristic notifyCharacteristic = service
        .getCharacteristic(characteristic);

    if (notifyCharacteristic == null) {
      RoverLog.e(TAG,
          "Extended Status notification characteristic is not available on Norton Core");
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      return false;
    } else {
      // Returns true even when enabling notifications fails. That outcome reaches the caller only
      // as the success flag passed to the listener.
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, bluetoothGatt
          .setCharacteristicNotification(notifyCharacteristic, true));
      return true;
    }
  }
}
