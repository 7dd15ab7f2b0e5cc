/*
 * Sets the single @Inject field, mDeviceManager, of the device-list security fragment from a
 * provider. injectMembers throws a NullPointerException for a null fragment before assigning. The
 * static injectMDeviceManager sets the same field without that check. create is a static factory
 * that does the same as the constructor.
 */
package com.lanretro.rover.settings.security.malicious;

import com.lanretro.roverrouter.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsSecurityManageFragment_MembersInjector implements MembersInjector<SettingsSecurityManageFragment> {
  private final Provider<DeviceManager> mDeviceManagerProvider;

  public SettingsSecurityManageFragment_MembersInjector(
      Provider<DeviceManager> mDeviceManagerProvider) {
    this.mDeviceManagerProvider = mDeviceManagerProvider;
  }

  public static MembersInjector<SettingsSecurityManageFragment> create(
      Provider<DeviceManager> mDeviceManagerProvider) {
    return new SettingsSecurityManageFragment_MembersInjector(mDeviceManagerProvider);
  }

  @Override
  public void injectMembers(SettingsSecurityManageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMDeviceManager(SettingsSecurityManageFragment instance,
      Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
}
