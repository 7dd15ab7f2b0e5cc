package com.lanretro.roverrouter.roverhardware.operation;

/**
 * This interface is used for the service version read operation.
 */
public interface NortonCoreServiceVersionListener {

  /**
   * This method will be called to notify about service update.
   *
   * @param serviceVersion service version. Currently supported values are
   * {@link NortonCoreServiceVersionReadOperation.ServiceVersion#VERSION_2_0}
   */
  void onNortonCoreServiceChanged(
      NortonCoreServiceVersionReadOperation.ServiceVersion serviceVersion);

  /**
   * This method will be called to indicate if the listener is executed synchronously in the read
   * operation or asynchronously as result of notification arrival
   *
   * @param isBeingReadOperation is being read operation
   */
  void setIsReadOperation(boolean isBeingReadOperation);

}
