/*
 * Fills the DeviceManager field of a DeviceDetailEditInfoFragment from a Provider; the constructor
 * and create only store that provider.
 */
package com.lanretro.rover.device.devicedetails.edit;

import com.lanretro.roverrouter.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailEditInfoFragment_MembersInjector implements MembersInjector<DeviceDetailEditInfoFragment> {
  private final Provider<DeviceManager> mDeviceManagerProvider;

  public DeviceDetailEditInfoFragment_MembersInjector(Provider<DeviceManager> mDeviceManagerProvider) {  
    this.mDeviceManagerProvider = mDeviceManagerProvider;
  }

  public static MembersInjector<DeviceDetailEditInfoFragment> create(Provider<DeviceManager> mDeviceManagerProvider) {  
      return new DeviceDetailEditInfoFragment_MembersInjector(mDeviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceDetailEditInfoFragment instance) {  
    // A null target is rejected with a NullPointerException, while the static injectMDeviceManager
    // below makes the same assignment without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on every injection, so whether fragments share one DeviceManager
    // depends on the provider.
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMDeviceManager(DeviceDetailEditInfoFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {  
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
}
