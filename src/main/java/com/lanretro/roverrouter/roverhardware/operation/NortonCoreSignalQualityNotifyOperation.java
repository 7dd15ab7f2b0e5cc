/*
 * Subscribes to signal quality notifications on the same characteristic the signal quality read
 * uses, and passes the first byte of each notified value to a listener. executeInternal enables
 * notifications and reports completion with the result of that call. dispose disables them.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.config.Characteristics;

public class NortonCoreSignalQualityNotifyOperation extends BaseBleNotifyOperation {

  private static final String TAG = "NortonCoreSignalQualityNotifyOperation";

  @NonNull
  private final NortonCoreSignalQualityListener nortonCoreSignalQualityListener;

  public NortonCoreSignalQualityNotifyOperation(@NonNull NortonCoreSignalQualityListener
      signalQualityListener) {
    super(Characteristics.ROVER_CHARACTERISTIC_SIGNAL_QUALITY_UUID);
    this.nortonCoreSignalQualityListener = AssertUtil.assertNotNull(signalQualityListener);
  }

  @Override
  public void dispose(@NonNull BluetoothGatt bluetoothGatt, @NonNull BluetoothGattService service) {
    // The characteristic is looked up again from the service instead of being cached.
    bluetoothGatt.setCharacteristicNotification(service
        .getCharacteristic(characteristic), false);

  }

  @Override
  public void onCharacteristicChanged(@NonNull byte[] value) {
    // The byte is sign-extended to int, so only values from -128 to 127 can arrive; a byte of 0xC8
    // reaches the listener as -56. Any further bytes are ignored.
    nortonCoreSignalQualityListener.onNortonCoreSignalQualityChanged(value[0]);
  }

  @Override
  public boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {
    BluetoothGattCharacteristic notifyCharacteristic = service
        .getCharacteristic(characteristic);
    if (notifyCharacteristic == null) {
      RoverLog.e(TAG,
          "Signal quality notification characteristic is not available on Norton Core");
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      return false;
    } else {
      // Returns true even if enabling failed, and that outcome is conveyed only through the
      // success flag.
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, bluetoothGatt
          .setCharacteristicNotification(notifyCharacteristic, true));
      return true;
    }
  }
}
