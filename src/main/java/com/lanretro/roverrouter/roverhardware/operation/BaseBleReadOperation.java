/*
 * Base for operations that read one characteristic once, identified by its UUID, using the default
 * attempt limit. Subclasses start the read in executeInternal and receive the bytes in
 * onCharacteristicRead, where they report completion.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.support.annotation.NonNull;

import com.lanretro.rover.utils.AssertUtil;

import java.util.UUID;

public abstract class BaseBleReadOperation
    extends BaseBleOperation {

  @NonNull
  final UUID characteristicUuid;

  BaseBleReadOperation(@NonNull UUID characteristic) {
    super();
    characteristicUuid = AssertUtil.assertNotNull(characteristic);
  }

  public abstract void onCharacteristicRead(@NonNull byte[] value,
      @NonNull BluetoothGatt bluetoothGatt,
      @NonNull OnOperationResultListener onOperationResultListener);

}
