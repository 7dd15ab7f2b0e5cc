/*
 * Reads the service version characteristic once and maps its bytes to a ServiceVersion for a
 * listener. The listener is told at construction that a read is driving it. executeInternal starts
 * the read, and onCharacteristicRead converts the value, calls the listener and then reports
 * success.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.config.Characteristics;

public class NortonCoreServiceVersionReadOperation extends BaseBleReadOperation {

  private static final String TAG = "NortonCoreServiceVersionReadOperation";

  public enum ServiceVersion {
    UNKNOWN, VERSION_2_0
  }

  private final NortonCoreServiceVersionListener onStatusAvailableListener;

  public NortonCoreServiceVersionReadOperation
      (@NonNull NortonCoreServiceVersionListener onStatusAvailableListener) {
    super(Characteristics.ROVER_CHARACTERISTIC_SERVICE_VERSION_UUID);
    this.onStatusAvailableListener = AssertUtil.assertNotNull(onStatusAvailableListener);
    // This flag is set when the operation is built, not when it runs or when the value arrives.
    this.onStatusAvailableListener.setIsReadOperation(true);
  }

  @Override
  boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {
    BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
    // A missing characteristic and a read that cannot be started both report failure at once,
    // since no read callback will follow.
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
    onStatusAvailableListener.onNortonCoreServiceChanged(getServiceVersion(value));
    // Success is reported even when the version is UNKNOWN, because the read itself worked.
    onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
  }

  // Matches the null-terminated ASCII string "2.0"
  private ServiceVersion getServiceVersion(byte[] value) {
    // A value of any length other than four bytes, such as the three bytes without the terminator,
    // gives UNKNOWN.
    return value.length == 4 && value[0] == 50 && value[1] == 46 && value[2] == 48
        && value[3] == 0 ? ServiceVersion.VERSION_2_0 : ServiceVersion.UNKNOWN;
  }
}
