package com.lanretro.roverrouter.roverhardware.operation;

/**
 * This interface is used both for signal quality notification listening and signal quality read operation.
 */
public interface NortonCoreSignalQualityListener {

  /**
   * This method will be called to notify about signal quality update.
   *
   * @param signalQuality signal quality value.
   */
  void onNortonCoreSignalQualityChanged(int signalQuality);

  /**
   * This method will be called to indicate if the listener is executed synchronously in the read
   * operation or asynchronously as result of notification arrival
   *
   * @param isBeingReadOperation is being read operation
   */
  void setIsReadOperation(boolean isBeingReadOperation);

}
