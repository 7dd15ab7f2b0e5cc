/*
 * Injects ten dependencies into a SplashActivity by assigning its fields directly from
 * javax.inject Providers. The constructor or the static create factory takes one Provider per
 * field and keeps them for the injector's lifetime. Each injectMembers call asks every provider
 * for a value and writes it into the matching field of the given activity. The static injectM…
 * helpers set a single field from a caller-supplied provider, without needing an injector
 * instance. Because the fields are assigned directly, SplashActivity must keep them non-private
 * and in this package.
 */
package com.lanretro.rover.activity;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each Provider field is final and is read only in injectMembers, so one injector can be reused
   * for any number of activity instances.
   */
  private final Provider<Setting> mSettingProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<Gateway> mGatewayProvider;

  private final Provider<NotificationApi> mNotificationApiProvider;

  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<ParentalControl> mParentalControlProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<SpeedTestManager> mSpeedTestManagerProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public SplashActivity_MembersInjector(
      Provider<Setting> mSettingProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<Gateway> mGatewayProvider,
      Provider<NotificationApi> mNotificationApiProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<ParentalControl> mParentalControlProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SpeedTestManager> mSpeedTestManagerProvider) {
    this.mSettingProvider = mSettingProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mGatewayProvider = mGatewayProvider;
    this.mNotificationApiProvider = mNotificationApiProvider;
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.mParentalControlProvider = mParentalControlProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mSpeedTestManagerProvider = mSpeedTestManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would compile but wire the wrong fields.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<Setting> mSettingProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<Gateway> mGatewayProvider,
      Provider<NotificationApi> mNotificationApiProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<ParentalControl> mParentalControlProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SpeedTestManager> mSpeedTestManagerProvider) {
    return new SplashActivity_MembersInjector(mSettingProvider, mNetworkManagerProvider, mGatewayProvider, mNotificationApiProvider, mWirelessSettingsProvider, mPreferenceManagerProvider, mDeviceManagerProvider, mParentalControlProvider, mUserServiceProvider, mSpeedTestManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fails fast on a null target, before any provider is asked for a value, so a null activity
    // never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls each provider's get() once per injection, in this fixed order; whether two activities
    // receive the same object depends on how each provider is bound, not on this code.
    instance.mSetting = mSettingProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mGateway = mGatewayProvider.get();
    instance.mNotificationApi = mNotificationApiProvider.get();
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.mParentalControl = mParentalControlProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mSpeedTestManager = mSpeedTestManagerProvider.get();
  }

  /**
   * Each static helper sets one field without a null check, so a null instance throws
   * NullPointerException on assignment, after get() has already run.
   */
  public static void injectMSetting(SplashActivity instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMNetworkManager(SplashActivity instance,
      Provider<NetworkManager> mNetworkManagerProvider) {
    instance.mNetworkManager = mNetworkManagerProvider.get();
  }

  public static void injectMGateway(SplashActivity instance, Provider<Gateway> mGatewayProvider) {
    instance.mGateway = mGatewayProvider.get();
  }

  public static void injectMNotificationApi(SplashActivity instance,
      Provider<NotificationApi> mNotificationApiProvider) {
    instance.mNotificationApi = mNotificationApiProvider.get();
  }

  public static void injectMWirelessSettings(SplashActivity instance,
      Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMPreferenceManager(SplashActivity instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMDeviceManager(SplashActivity instance,
      Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMParentalControl(SplashActivity instance,
      Provider<ParentalControl> mParentalControlProvider) {
    instance.mParentalControl = mParentalControlProvider.get();
  }

  public static void injectMUserService(SplashActivity instance,
      Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMSpeedTestManager(SplashActivity instance,
      Provider<SpeedTestManager> mSpeedTestManagerProvider) {
    instance.mSpeedTestManager = mSpeedTestManagerProvider.get();
  }
}
