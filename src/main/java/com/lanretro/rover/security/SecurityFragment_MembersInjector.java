/*
 * Fills SecurityFragment's @Inject fields from Dagger providers. Two providers serve two fields
 * each: the Setting provider fills both mSetting and setting, and the DeviceManager provider fills
 * both mManager and mDeviceManager. Each field gets its own get() call, so whether the paired
 * fields hold the same object depends on the provider's scope. injectMembers sets all seven fields
 * at once, while the static methods each set one field from the provider they are given.
 */
package com.lanretro.rover.security;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  /**
   * Serves both Setting fields, mSetting and setting.
   */
  private final Provider<Setting> mSettingAndSettingProvider;

  /**
   * Serves both DeviceManager fields, mManager and mDeviceManager.
   */
  private final Provider<DeviceManager> mDeviceManagerAndMManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public SecurityFragment_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<Setting> mSettingAndSettingProvider,
      Provider<DeviceManager> mDeviceManagerAndMManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
    this.mSettingAndSettingProvider = mSettingAndSettingProvider;
    this.mDeviceManagerAndMManagerProvider = mDeviceManagerAndMManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  /**
   * Static factory that takes the same five providers as the constructor.
   */
  public static MembersInjector<SecurityFragment> create(
      Provider<UserService> mUserServiceProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<Setting> mSettingAndSettingProvider,
      Provider<DeviceManager> mDeviceManagerAndMManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new SecurityFragment_MembersInjector(
        mUserServiceProvider,
        mWirelessSettingsProvider,
        mSettingAndSettingProvider,
        mDeviceManagerAndMManagerProvider,
        mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // A null fragment fails at once with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
    // get() is called again for setting below, so it may not be the same object as mSetting unless
    // the provider is scoped.
    instance.mSetting = mSettingAndSettingProvider.get();
    instance.mManager = mDeviceManagerAndMManagerProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.setting = mSettingAndSettingProvider.get();
    instance.mDeviceManager = mDeviceManagerAndMManagerProvider.get();
  }

  /**
   * Each static method sets one field and ignores the others; the paired fields need both of their
   * methods called.
   */
  public static void injectMUserService(
      SecurityFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMWirelessSettings(
      SecurityFragment instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMSetting(
      SecurityFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMManager(
      SecurityFragment instance, Provider<DeviceManager> mManagerProvider) {
    instance.mManager = mManagerProvider.get();
  }

  public static void injectMPreferenceManager(
      SecurityFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectSetting(
      SecurityFragment instance, Provider<Setting> settingProvider) {
    instance.setting = settingProvider.get();
  }

  public static void injectMDeviceManager(
      SecurityFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
}
