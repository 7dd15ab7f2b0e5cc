/*
 * Fills the four @Inject fields of RouterInfoFragment from Dagger providers. injectMembers asks
 * each provider for one value per call, so whether instances are shared depends on each provider's
 * binding. The static inject helpers set a single field each, for callers that inject field by
 * field.
 */
package com.lanretro.rover.settings.corewifi;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterInfoFragment_MembersInjector implements MembersInjector<RouterInfoFragment> {
  private final Provider<DeviceManager> mManagerProvider;

  private final Provider<Gateway> mGatewayProvider;

  private final Provider<Setting> mSettingProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public RouterInfoFragment_MembersInjector(
      Provider<DeviceManager> mManagerProvider,
      Provider<Gateway> mGatewayProvider, 
      Provider<Setting> mSettingProvider, 
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mManagerProvider = mManagerProvider;
    this.mGatewayProvider = mGatewayProvider;
    this.mSettingProvider = mSettingProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(RouterInfoFragment instance) {
    // A null target is rejected before any provider is called, so no provider runs for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes rely on the target fields being non-private, which ties this class to
    // RouterInfoFragment's package. Providers are called in declaration order: manager, gateway,
    // setting, preferences.
    instance.mManager = mManagerProvider.get();
    instance.mGateway = mGatewayProvider.get();
    instance.mSetting = mSettingProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Equivalent to the constructor, and returns a new injector on every call.
   */
  public static MembersInjector<RouterInfoFragment> create(
      Provider<DeviceManager> mManagerProvider,
      Provider<Gateway> mGatewayProvider, 
      Provider<Setting> mSettingProvider, 
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new RouterInfoFragment_MembersInjector(
        mManagerProvider, mGatewayProvider, mSettingProvider, mPreferenceManagerProvider);
  }

  /**
   * Calls the provider once per invocation, leaving the other fields untouched.
   */
  public static void injectMManager(RouterInfoFragment instance, Provider<DeviceManager> mManagerProvider) {
    instance.mManager = mManagerProvider.get();
  }

  public static void injectMGateway(RouterInfoFragment instance, Provider<Gateway> mGatewayProvider) {
    instance.mGateway = mGatewayProvider.get();
  }

  public static void injectMSetting(RouterInfoFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMPreferenceManager(RouterInfoFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
