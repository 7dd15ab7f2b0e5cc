/*
 * Dagger members injector that fills a GuestNetworkEditTimeFragment's setting and
 * preference-manager fields from two providers. injectMembers rejects a null target and then
 * assigns both fields, taking a value from each provider on every call. The static helpers each
 * assign a single field from the provider they are given.
 */
package com.lanretro.rover.settings.guestaccess;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestNetworkEditTimeFragment_MembersInjector implements MembersInjector<GuestNetworkEditTimeFragment> {
  private final Provider<Setting> mSettingProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public GuestNetworkEditTimeFragment_MembersInjector(
      Provider<Setting> mSettingProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mSettingProvider = mSettingProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<GuestNetworkEditTimeFragment> create(
      Provider<Setting> mSettingProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new GuestNetworkEditTimeFragment_MembersInjector(
        mSettingProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(GuestNetworkEditTimeFragment instance) {
    // The null check runs before either provider is asked for a value, so a null target consumes
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSetting = mSettingProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check before writing the field.
   */
  public static void injectMSetting(
      GuestNetworkEditTimeFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMPreferenceManager(
      GuestNetworkEditTimeFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
