/*
 * Common base for a single BLE step with a bounded number of attempts. Callers run it through
 * execute, which forwards to the subclass's executeInternal until the attempt limit is used up.
 * The subclass reports its outcome through OnOperationResultListener.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

public abstract class BaseBleOperation {

  private static final int DEFAULT_EXECUTE_RETRY_COUNT = 2;

  private final int retryCountThreshold;
  private int retryCount;

  BaseBleOperation() {
    retryCountThreshold = DEFAULT_EXECUTE_RETRY_COUNT;
  }

  BaseBleOperation(int retryCountThreshold) {
    this.retryCountThreshold = retryCountThreshold;
  }

  public final void execute(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service, @NonNull OnOperationResultListener listener) {
    // The post-increment compares the count from before this call. A threshold of 2 therefore
    // allows three executions (counts 0, 1 and 2), and the fourth call reports the limit instead.
    // The count is never reset, and the result of executeInternal is ignored here.
    if (retryCount++ <= retryCountThreshold) {
      executeInternal(bluetoothGatt, service, listener);
    } else {
      listener.onExecuteRetryCountLimitExceeded(this);
    }
  }

  public void dispose(@NonNull BluetoothGatt bluetoothGatt) {
  }

  abstract boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service, @NonNull OnOperationResultListener listener);

  public interface OnOperationResultListener {

    void onExecuteRetryCountLimitExceeded(@NonNull BaseBleOperation baseBleOperation);

    void onBleOperationComplete(@NonNull BaseBleOperation baseBleOperation,
        @NonNull BluetoothGatt bluetoothGatt, boolean isSuccess);

  }

}
