/*
 * Fills the five @Inject fields of NetworkFragment from Dagger Providers. injectMembers takes one
 * value from each provider on every call and rejects a null target before touching any field. The
 * static inject methods each set a single field from a provider passed in by the caller. These are
 * the fields NetworkFragment.onCreate hands to its NetworkDataFetcher right after its inject call,
 * so they must be set before that point.
 */
package com.lanretro.rover.network;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkFragment_MembersInjector implements MembersInjector<NetworkFragment> {
  /**
   * Providers are kept instead of instances, so each injection gets whatever its provider yields
   * at that moment.
   */
  private final Provider<Setting> mSettingProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<SpeedTestManager> mSpeedTestManagerProvider;

  public NetworkFragment_MembersInjector(
      Provider<Setting> mSettingProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<SpeedTestManager> mSpeedTestManagerProvider) {
    this.mSettingProvider = mSettingProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mSpeedTestManagerProvider = mSpeedTestManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<NetworkFragment> create(
      Provider<Setting> mSettingProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<SpeedTestManager> mSpeedTestManagerProvider) {
    return new NetworkFragment_MembersInjector(
        mSettingProvider,
        mNetworkManagerProvider,
        mDeviceManagerProvider,
        mPreferenceManagerProvider,
        mSpeedTestManagerProvider);
  }

  @Override
  public void injectMembers(NetworkFragment instance) {
    // Fails with a clear message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields are package-private, which lets this same-package class assign them
    // directly.
    instance.mSetting = mSettingProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mSpeedTestManager = mSpeedTestManagerProvider.get();
  }

  /**
   * Uses the provider given in this call, not the ones stored in an instance.
   */
  public static void injectMSetting(NetworkFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMNetworkManager(
      NetworkFragment instance, Provider<NetworkManager> mNetworkManagerProvider) {
    instance.mNetworkManager = mNetworkManagerProvider.get();
  }

  public static void injectMDeviceManager(
      NetworkFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMPreferenceManager(
      NetworkFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMSpeedTestManager(
      NetworkFragment instance, Provider<SpeedTestManager> mSpeedTestManagerProvider) {
    instance.mSpeedTestManager = mSpeedTestManagerProvider.get();
  }
}
