/*
 * Reads one characteristic chosen by the caller and passes its raw bytes, as one part of an ID, to
 * a listener before reporting success. If the characteristic is missing, an onboarding error
 * screen is recorded through the analytics helper and failure is reported. If the read cannot be
 * started, failure is reported without recording anything.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.roverrouter.analytics.Pinpoint;

import java.util.UUID;

@Deprecated
public class GatewayIdReadOperation
    extends BaseBleReadOperation {


  private final OnGatewayIdPartAvailableListener onGatewayIdPartAvailableListener;

  @Deprecated
  public GatewayIdReadOperation(@NonNull UUID characteristic,
      @NonNull OnGatewayIdPartAvailableListener onGatewayIdPartAvailableListener) {
    super(characteristic);
    this.onGatewayIdPartAvailableListener = onGatewayIdPartAvailableListener;
  }

  @Override
  protected boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {
    BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
    if (characteristic == null) {
      Pinpoint.recordOnBoardingErrorScreen("Connect CCT", "BLE ID not found");
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      return false;
    }
    // Completion is reported in onCharacteristicRead, or here if the read request is not accepted.
    if (!bluetoothGatt.readCharacteristic(characteristic)) {
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      return false;
    }
    return true;
  }

  @Override
  public void onCharacteristicRead(@NonNull byte[] value, @NonNull BluetoothGatt bluetoothGatt,
      @NonNull OnOperationResultListener onOperationResultListener) {
    // The bytes are passed on unchanged, and putting the parts together into a full ID is left to
    // the listener. The listener is called before completion is reported.
    onGatewayIdPartAvailableListener.onGatewayIdPartAvailable(value);
    onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
  }

  @Deprecated
  public interface OnGatewayIdPartAvailableListener {

    void onGatewayIdPartAvailable(@NonNull byte[] part);

  }
}
