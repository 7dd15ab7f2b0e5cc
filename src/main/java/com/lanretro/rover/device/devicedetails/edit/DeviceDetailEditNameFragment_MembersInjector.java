/*
 * Sets the DeviceManager field of a DeviceDetailEditNameFragment from a Provider held since
 * construction, and create is a static factory for it. injectMembers throws NullPointerException
 * on a null fragment, while the static injectMManager skips that check and takes its own Provider.
 * Each injection calls get on the provider again rather than reusing an earlier result.
 */
package com.lanretro.rover.device.devicedetails.edit;

import com.lanretro.roverrouter.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailEditNameFragment_MembersInjector implements MembersInjector<DeviceDetailEditNameFragment> {
  private final Provider<DeviceManager> mManagerProvider;

  public DeviceDetailEditNameFragment_MembersInjector(Provider<DeviceManager> mManagerProvider) {  
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<DeviceDetailEditNameFragment> create(Provider<DeviceManager> mManagerProvider) {  
      return new DeviceDetailEditNameFragment_MembersInjector(mManagerProvider);
  }

  @Override
  public void injectMembers(DeviceDetailEditNameFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mManager = mManagerProvider.get();
  }

  public static void injectMManager(DeviceDetailEditNameFragment instance, Provider<DeviceManager> mManagerProvider) {  
    instance.mManager = mManagerProvider.get();
  }
}
