/*
 * Fills the four injectable fields of a DeviceDetailsFragment from Dagger providers. The
 * constructor, or the create factory that wraps it, keeps one Provider per field. injectMembers
 * then calls get on each provider in a fixed order (setting, device manager, gateway, preference
 * manager) and assigns the results straight to the fragment's fields, so those fields must stay
 * visible to this package. The static inject methods do the same for a single field.
 */
package com.lanretro.rover.device.devicedetails;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailsFragment_MembersInjector implements MembersInjector<DeviceDetailsFragment> {
  /**
   * get is called again on every injection, so whether fragments share an instance depends on the
   * provider passed in.
   */
  private final Provider<Setting> mSettingProvider;

  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<Gateway> mGatewayProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public DeviceDetailsFragment_MembersInjector(
      Provider<Setting> mSettingProvider,
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<Gateway> mGatewayProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mSettingProvider = mSettingProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.mGatewayProvider = mGatewayProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<DeviceDetailsFragment> create(
      Provider<Setting> mSettingProvider,
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<Gateway> mGatewayProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new DeviceDetailsFragment_MembersInjector(
        mSettingProvider, mDeviceManagerProvider, mGatewayProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceDetailsFragment instance) {
    // Fails before any field is written, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSetting = mSettingProvider.get();
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.mGateway = mGatewayProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Sets one dependency without building a whole injector.
   */
  public static void injectMSetting(
      DeviceDetailsFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMDeviceManager(
      DeviceDetailsFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMGateway(
      DeviceDetailsFragment instance, Provider<Gateway> mGatewayProvider) {
    instance.mGateway = mGatewayProvider.get();
  }

  public static void injectMPreferenceManager(
      DeviceDetailsFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
