/*
 * Fills the three injected fields of NortonSecurityTabFragment from Dagger providers.
 * injectMembers sets all of them in one call. The static helpers each set one field from a
 * provider passed in by the caller. Every call takes a fresh value from its provider's get, so the
 * scope of each binding decides whether instances are shared.
 */
package com.lanretro.rover.view.security;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NortonSecurityTabFragment_MembersInjector implements MembersInjector<NortonSecurityTabFragment> {
  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<Setting> mSettingsProvider;

  /**
   * Keeps the providers rather than resolved values, so nothing is created until injection
   * actually happens.
   */
  public NortonSecurityTabFragment_MembersInjector(
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<Setting> mSettingsProvider) {
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<NortonSecurityTabFragment> create(
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<Setting> mSettingsProvider) {
    return new NortonSecurityTabFragment_MembersInjector(
        mDeviceManagerProvider, mUserServiceProvider, mSettingsProvider);
  }

  @Override
  public void injectMembers(NortonSecurityTabFragment instance) {
    // Rejects a null target explicitly, so the error names injection instead of failing on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mSettings = mSettingsProvider.get();
  }

  /**
   * Sets one field alone, for callers that inject fields one at a time.
   */
  public static void injectMDeviceManager(
      NortonSecurityTabFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMUserService(
      NortonSecurityTabFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMSettings(
      NortonSecurityTabFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
