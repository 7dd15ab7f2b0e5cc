/*
 * Subscribes to status notifications and wraps each notified value in a Status for a listener.
 * executeInternal looks up the characteristic, enables notifications and reports completion with
 * the result of that call. dispose disables them by looking up the characteristic again.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.config.Characteristics;
import com.lanretro.roverrouter.roverhardware.response.data.Status;

public class NortonCoreStatusNotifyOperation
    extends BaseBleNotifyOperation {

  private static final String TAG = "NortonCoreStatusNotifyOperation";

  @NonNull
  private final OnNortonCoreStatusListener onNortonCoreStatusListener;

  public NortonCoreStatusNotifyOperation(@NonNull OnNortonCoreStatusListener onNortonCoreStatusListener) {
    // The status read operation reads this same characteristic once; this operation receives later
    // changes.
    super(Characteristics.ROVER_CHARACTERISTIC_STATUS_NOTIFICATION_UUID);
    this.onNortonCoreStatusListener = AssertUtil.assertNotNull(onNortonCoreStatusListener);
  }

  @Override
  public void dispose(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service) {
    bluetoothGatt.setCharacteristicNotification(service
        .getCharacteristic(characteristic), false);
  }

  @Override
  public void onCharacteristicChanged(@NonNull byte[] value) {
    // A new Status is built from the raw bytes for every notification.
    onNortonCoreStatusListener.onNortonCoreStatusChanged(new Status(value));
  }

  @Override
  public boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {

    BluetoothGattCharacteristic nortonCoreStatusNotifyCharacteristic =
        service.getCharacteristic(characteristic);

    // A missing characteristic fails without any attempt to enable notifications.
    if (nortonCoreStatusNotifyCharacteristic == null) {

      RoverLog.e(TAG,
          "Status notification characteristic is not available on Norton Core side (old BLE service, firmware update is needed)");
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      return false;
    } else {
      // Returns true even if enabling failed, so the caller learns the outcome only from the
      // success flag.
      onOperationResultListener
          .onBleOperationComplete(this, bluetoothGatt, bluetoothGatt
              .setCharacteristicNotification(nortonCoreStatusNotifyCharacteristic, true));
      return true;
    }

  }
}
