/*
 * Fills four fields of a ThreatsBlockedFragment from providers held since construction: the
 * blocked-threats manager, the device manager, the gateway and the preference manager. Each
 * injectMembers call asks every provider again with get(), so the provider decides whether the
 * fragment receives a shared or a fresh object. The fields are assigned directly, so they must be
 * non-private and reachable from this package.
 */
package com.lanretro.rover.threats.subview;

import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreatsBlockedFragment_MembersInjector implements MembersInjector<ThreatsBlockedFragment> {
  private final Provider<ThreatsBlockedManager> threatsBlockedManagerProvider;

  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ThreatsBlockedFragment_MembersInjector(
      Provider<ThreatsBlockedManager> threatsBlockedManagerProvider, 
      Provider<DeviceManager> mDeviceManagerProvider, 
      Provider<Gateway> gatewayProvider, 
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.threatsBlockedManagerProvider = threatsBlockedManagerProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.gatewayProvider = gatewayProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public void injectMembers(ThreatsBlockedFragment instance) {
    // A null fragment fails at once with a message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.threatsBlockedManager = threatsBlockedManagerProvider.get();
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.gateway = gatewayProvider.get();
    instance.preferenceManager = preferenceManagerProvider.get();
  }

  /**
   * Static factory that does the same as the constructor, taking the four providers in the same
   * order.
   */
  public static MembersInjector<ThreatsBlockedFragment> create(
      Provider<ThreatsBlockedManager> threatsBlockedManagerProvider, 
      Provider<DeviceManager> mDeviceManagerProvider, 
      Provider<Gateway> gatewayProvider, 
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ThreatsBlockedFragment_MembersInjector(threatsBlockedManagerProvider, mDeviceManagerProvider, gatewayProvider, preferenceManagerProvider);
  }
}
