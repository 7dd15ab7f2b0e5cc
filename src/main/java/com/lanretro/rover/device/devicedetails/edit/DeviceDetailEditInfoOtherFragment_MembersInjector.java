/*
 * Sets the DeviceManager field of a DeviceDetailEditInfoOtherFragment from a Provider held since
 * construction, and create is a static factory for the same object. injectMembers throws
 * NullPointerException on a null fragment, while the static injectMManager skips that check and
 * takes its own Provider. Each injection calls get on the provider again, so the fragment receives
 * whatever instance the provider returns at that moment.
 */
package com.lanretro.rover.device.devicedetails.edit;

import com.lanretro.roverrouter.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailEditInfoOtherFragment_MembersInjector implements MembersInjector<DeviceDetailEditInfoOtherFragment> {
  private final Provider<DeviceManager> mManagerProvider;

  public DeviceDetailEditInfoOtherFragment_MembersInjector(Provider<DeviceManager> mManagerProvider) {  
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<DeviceDetailEditInfoOtherFragment> create(Provider<DeviceManager> mManagerProvider) {  
      return new DeviceDetailEditInfoOtherFragment_MembersInjector(mManagerProvider);
  }

  @Override
  public void injectMembers(DeviceDetailEditInfoOtherFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mManager = mManagerProvider.get();
  }

  public static void injectMManager(DeviceDetailEditInfoOtherFragment instance, Provider<DeviceManager> mManagerProvider) {  
    instance.mManager = mManagerProvider.get();
  }
}
