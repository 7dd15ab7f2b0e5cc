/*
 * Reads the status characteristic once, wraps the bytes in a Status for a listener and then
 * reports success. It shares the listener interface with the status notification operation. The
 * listener is marked as driven by a read as soon as this operation is constructed.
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

public class NortonCoreStatusReadOperation extends BaseBleReadOperation {

  private static final String TAG = "NortonCoreStatusReadOperation";

  private final OnNortonCoreStatusListener onStatusAvailableListener;

  public NortonCoreStatusReadOperation(
      @NonNull OnNortonCoreStatusListener onStatusAvailableListener) {
    super(Characteristics.ROVER_CHARACTERISTIC_STATUS_NOTIFICATION_UUID);
    this.onStatusAvailableListener = AssertUtil.assertNotNull(onStatusAvailableListener);
    this.onStatusAvailableListener.setIsReadOperation(true);
  }

  @Override
  boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {
    // This is the characteristic the notification operation subscribes to, so the read returns its
    // current value.
    BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
    if (characteristic == null) {
      RoverLog.e(TAG,
          "Status notification characteristic is not available on Norton Core side (old BLE service, firmware update is needed)");
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      return false;
    } else if (!bluetoothGatt.readCharacteristic(characteristic)) {
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      return false;
    } else {
      return true;
    }
  }

  @Override
  public void onCharacteristicRead(@NonNull byte[] value, @NonNull BluetoothGatt bluetoothGatt,
      @NonNull OnOperationResultListener onOperationResultListener) {
    // The listener gets the status before the operation listener hears of completion.
    onStatusAvailableListener.onNortonCoreStatusChanged(new Status(value));
    onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
  }
}
