package com.lanretro.roverrouter.roverhardware.operation;

import android.support.annotation.NonNull;

import com.lanretro.roverrouter.roverhardware.response.data.Status;

/**
 * This interface is used both for status notification listening and status read operation.
 */
public interface OnNortonCoreStatusListener {

  /**
   * This method will be called to notify about status update.
   * @param status {@link Status}
   */
  void onNortonCoreStatusChanged(@NonNull Status status);

  /**
   * This method will be called to indicate if the listener is executed synchronously
   * in the read operation or asynchronously as result of notification arrival
   * @param isReadOperation is being read operation
   */
  void setIsReadOperation(boolean isReadOperation);

}
