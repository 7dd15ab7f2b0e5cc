/*
 * Reads the signal quality characteristic once, passes its first byte to the listener and then
 * reports success. The listener is told at construction that a read is driving it. This lets it
 * tell this call apart from notification updates, which use the same listener interface.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.config.Characteristics;

public class NortonCoreSignalQualityReadOperation extends BaseBleReadOperation {

  private static final String TAG = "NortonCoreSignalQualityReadOperation";

  private final NortonCoreSignalQualityListener nortonCoreSignalQualityListener;

  public NortonCoreSignalQualityReadOperation
      (@NonNull NortonCoreSignalQualityListener nortonCoreSignalQualityListener) {
    super(Characteristics.ROVER_CHARACTERISTIC_SIGNAL_QUALITY_UUID);
    this.nortonCoreSignalQualityListener = AssertUtil.assertNotNull(nortonCoreSignalQualityListener);
    this.nortonCoreSignalQualityListener.setIsReadOperation(true);
  }

  @Override
  boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {
    // A missing characteristic and a rejected read request both end the operation with failure at
    // once, as no read callback will follow.
    BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
    if (characteristic == null) {
      RoverLog.e(TAG,
          "Signal Quality notification characteristic is not available on Norton Core");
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
    // As with notifications, only the first byte is used and it is sign-extended, so values range
    // from -128 to 127. The listener is called before completion is reported.
    nortonCoreSignalQualityListener.onNortonCoreSignalQualityChanged(value[0]);
    onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
  }
}
