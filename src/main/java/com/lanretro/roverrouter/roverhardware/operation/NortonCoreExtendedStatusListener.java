package com.lanretro.roverrouter.roverhardware.operation;

/**
 * This interface is used for extended status notification.
 */
public interface NortonCoreExtendedStatusListener {

  /**
   * This method will be called to notify about extended status update
   *
   * @param status extended status value.
   */
  void onNortonCoreExtendedStatusChanged(String status);

}
