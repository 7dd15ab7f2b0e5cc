/*
 * Sends the commit command through the command channel of its base class and turns the reply into
 * a yes or no result for an OnCommitListener. Every failure path and the reply handler notify both
 * listeners, the operation listener first. The one exception is a failed base lookup, where the
 * base class has already notified the operation listener.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.helper.BleHelper;

public class CommitOperation
    extends BaseBleCommandOperation {

  /**
   * With a threshold of 0 the operation runs once, and a second execute reports the retry limit
   * instead.
   */
  private static final int RETRY_COUNT = 0;
  private static final String TAG = "CommitOperation";

  private final BleHelper bleHelper;

  private final OnCommitListener onCommitListener;

  public CommitOperation(@NonNull OnCommitListener onCommitListener) {
    super(RETRY_COUNT);
    this.onCommitListener = AssertUtil.assertNotNull(onCommitListener);
    bleHelper = new BleHelper();
  }

  @Override
  boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt,
      @NonNull BluetoothGattService service,
      @NonNull OnOperationResultListener onOperationResultListener) {

    // The base call looks up the characteristics and enables response notifications. The command
    // may only be written after it returns true. When it returns false it has already reported
    // the failure to the operation listener.
    if (!super.executeInternal(bluetoothGatt, service, onOperationResultListener)) {
      onCommitListener.onResult(false);
      return false;
    } else if (writeCommand(bluetoothGatt, bleHelper.getCommitCommand())) {
      return true;
    } else {
      // The write was not queued, so no reply will come and the failure has to be reported here.
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      onCommitListener.onResult(false);
      return false;
    }
  }

  @Override
  public void onCommandResponse(@NonNull byte[] value,
      @NonNull BluetoothGatt bluetoothGatt,
      @NonNull OnOperationResultListener onOperationResultListener) {

    // Only an acknowledgement counts as success; any other reply is treated as a failed commit.
    if (bleHelper.isAck(value)) {
      bleHelper.parseAckResponse(value);
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
      onCommitListener.onResult(true);
    } else {
      RoverLog.e(TAG, "Commit operation failed");
      onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
      onCommitListener.onResult(false);
    }
  }

  public interface OnCommitListener {

    void onResult(boolean result);

  }

}
