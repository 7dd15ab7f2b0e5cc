/*
 * Dagger members injector that fills nine fields of a HomeFragment from nine Providers handed over
 * at construction. The constructor or the create factory only stores the providers. injectMembers
 * then calls get on each provider once per fragment and writes the result into the matching field,
 * so whether a fragment gets a fresh or a shared object depends on the provider's scope. The
 * static inject methods each set one field on their own, for callers that need a single dependency
 * assigned without the full set.
 */
package com.lanretro.rover.main;

import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Setting> mSettingProvider;

  private final Provider<DeviceManager> mManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<Gateway> mGatewayProvider;

  private final Provider<NotificationApi> mNotificationApiProvider;

  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<SpeedTestManager> mSpeedTestManagerProvider;

  private final Provider<ThreatsBlockedManager> threatsBlockedManagerProvider;

  /**
   * Stores the providers unresolved; nothing is fetched from them until injectMembers or a static
   * inject method runs.
   */
  public HomeFragment_MembersInjector(
      Provider<Setting> mSettingProvider,
      Provider<DeviceManager> mManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<Gateway> mGatewayProvider,
      Provider<NotificationApi> mNotificationApiProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<SpeedTestManager> mSpeedTestManagerProvider,
      Provider<ThreatsBlockedManager> threatsBlockedManagerProvider) {
    this.mSettingProvider = mSettingProvider;
    this.mManagerProvider = mManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mGatewayProvider = mGatewayProvider;
    this.mNotificationApiProvider = mNotificationApiProvider;
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mSpeedTestManagerProvider = mSpeedTestManagerProvider;
    this.threatsBlockedManagerProvider = threatsBlockedManagerProvider;
  }

  /**
   * Same as the constructor, but returns the injector typed as MembersInjector<HomeFragment>, so
   * callers never depend on the concrete class.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<Setting> mSettingProvider,
      Provider<DeviceManager> mManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<Gateway> mGatewayProvider,
      Provider<NotificationApi> mNotificationApiProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<SpeedTestManager> mSpeedTestManagerProvider,
      Provider<ThreatsBlockedManager> threatsBlockedManagerProvider) {
    return new HomeFragment_MembersInjector(
        mSettingProvider,
        mManagerProvider,
        mNetworkManagerProvider,
        mGatewayProvider,
        mNotificationApiProvider,
        mWirelessSettingsProvider,
        mPreferenceManagerProvider,
        mSpeedTestManagerProvider,
        threatsBlockedManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fails fast before any provider is asked for a value, so a null fragment never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order; if one provider throws, the fields before it are
    // already set and the later ones keep their previous values.
    instance.mSetting = mSettingProvider.get();
    instance.mManager = mManagerProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mGateway = mGatewayProvider.get();
    instance.mNotificationApi = mNotificationApiProvider.get();
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mSpeedTestManager = mSpeedTestManagerProvider.get();
    instance.threatsBlockedManager = threatsBlockedManagerProvider.get();
  }

  /**
   * Each static helper resolves its provider once and overwrites only that field, leaving the
   * other eight untouched; injectMembers does not call these helpers but repeats the same
   * assignments inline.
   */
  public static void injectMSetting(HomeFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMManager(HomeFragment instance, Provider<DeviceManager> mManagerProvider) {
    instance.mManager = mManagerProvider.get();
  }

  public static void injectMNetworkManager(HomeFragment instance, Provider<NetworkManager> mNetworkManagerProvider) {
    instance.mNetworkManager = mNetworkManagerProvider.get();
  }

  public static void injectMGateway(HomeFragment instance, Provider<Gateway> mGatewayProvider) {
    instance.mGateway = mGatewayProvider.get();
  }

  public static void injectMNotificationApi(HomeFragment instance, Provider<NotificationApi> mNotificationApiProvider) {
    instance.mNotificationApi = mNotificationApiProvider.get();
  }

  public static void injectMWirelessSettings(HomeFragment instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMPreferenceManager(HomeFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMSpeedTestManager(HomeFragment instance, Provider<SpeedTestManager> mSpeedTestManagerProvider) {
    instance.mSpeedTestManager = mSpeedTestManagerProvider.get();
  }

  public static void injectThreatsBlockedManager(HomeFragment instance, Provider<ThreatsBlockedManager> threatsBlockedManagerProvider) {
    instance.threatsBlockedManager = threatsBlockedManagerProvider.get();
  }
}
