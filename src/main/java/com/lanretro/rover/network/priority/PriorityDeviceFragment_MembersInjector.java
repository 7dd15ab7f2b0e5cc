/*
 * Dagger members injector that sets PriorityDeviceFragment's package-visible mDeviceManager field
 * from a Provider. injectMembers rejects a null fragment, while the static injectMDeviceManager
 * assigns without that check.
 */
package com.lanretro.rover.network.priority;

import com.lanretro.roverrouter.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriorityDeviceFragment_MembersInjector implements MembersInjector<PriorityDeviceFragment> {
  private final Provider<DeviceManager> mDeviceManagerProvider;

  public PriorityDeviceFragment_MembersInjector(Provider<DeviceManager> mDeviceManagerProvider) {
    this.mDeviceManagerProvider = mDeviceManagerProvider;
  }

  public static MembersInjector<PriorityDeviceFragment> create(
      Provider<DeviceManager> mDeviceManagerProvider) {
    return new PriorityDeviceFragment_MembersInjector(mDeviceManagerProvider);
  }

  @Override
  public void injectMembers(PriorityDeviceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a new get() call, so whether fragments share one DeviceManager depends
    // on how the provider's binding is scoped.
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMDeviceManager(
      PriorityDeviceFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
}
