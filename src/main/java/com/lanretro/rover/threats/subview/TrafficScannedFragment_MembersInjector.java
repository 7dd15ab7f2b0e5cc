/*
 * Fills a TrafficScannedFragment's device manager and gateway fields from two providers, calling
 * get() on each provider on every injectMembers call.
 */
package com.lanretro.rover.threats.subview;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficScannedFragment_MembersInjector implements MembersInjector<TrafficScannedFragment> {
  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<Gateway> gatewayProvider;

  public TrafficScannedFragment_MembersInjector(
      Provider<DeviceManager> mDeviceManagerProvider, Provider<Gateway> gatewayProvider) {
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public void injectMembers(TrafficScannedFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.gateway = gatewayProvider.get();
  }

  /**
   * Static factory equal to calling the constructor with the same two providers in the same order.
   */
  public static MembersInjector<TrafficScannedFragment> create(
      Provider<DeviceManager> mDeviceManagerProvider, Provider<Gateway> gatewayProvider) {
    return new TrafficScannedFragment_MembersInjector(mDeviceManagerProvider, gatewayProvider);
  }
}
