/*
 * Base for operations that subscribe to notifications on one characteristic, identified by its
 * UUID. Subclasses enable notifications in executeInternal, receive each new value in
 * onCharacteristicChanged and turn notifications off in dispose.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.utils.AssertUtil;

import java.util.UUID;

public abstract class BaseBleNotifyOperation extends BaseBleOperation {

  @NonNull
  final UUID characteristic;

  BaseBleNotifyOperation(@NonNull UUID characteristic) {
    super();
    this.characteristic = AssertUtil.assertNotNull(characteristic);
  }

  /**
   * Operations on the same characteristic produce equal keys.
   */
  @NonNull
  public String getKey() {
    return characteristic.toString();
  }

  public abstract void onCharacteristicChanged(@NonNull byte[] value);

  public abstract void dispose(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service);

}
