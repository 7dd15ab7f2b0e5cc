/*
 * Sets the service's injected DeviceManager field from a Provider. injectMembers throws
 * NullPointerException for a null instance, then assigns the result of Provider.get(). The static
 * injectMDeviceManager makes the same assignment from a supplied provider, without the null check.
 * create is a static factory equivalent to the constructor.
 */
package com.lanretro.rover.people.toolbox;

import com.lanretro.roverrouter.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDevicesIntentService_MembersInjector implements MembersInjector<UserDevicesIntentService> {
  private final Provider<DeviceManager> mDeviceManagerProvider;

  public UserDevicesIntentService_MembersInjector(Provider<DeviceManager> mDeviceManagerProvider) {
    this.mDeviceManagerProvider = mDeviceManagerProvider;
  }

  public static MembersInjector<UserDevicesIntentService> create(Provider<DeviceManager> mDeviceManagerProvider) {
      return new UserDevicesIntentService_MembersInjector(mDeviceManagerProvider);
  }

  @Override
  public void injectMembers(UserDevicesIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMDeviceManager(UserDevicesIntentService instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
}
