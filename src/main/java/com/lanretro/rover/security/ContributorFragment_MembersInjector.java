/*
 * Dagger members injector that fills ContributorFragment's Setting and PreferenceManager fields
 * from their providers. injectMembers rejects a null fragment with a NullPointerException, then
 * calls get on each provider once per injection, Setting first. create builds the injector from
 * both providers. The two static inject methods each set one field for callers that need only that
 * field.
 */
package com.lanretro.rover.security;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContributorFragment_MembersInjector implements MembersInjector<ContributorFragment> {
  private final Provider<Setting> mSettingProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public ContributorFragment_MembersInjector(
      Provider<Setting> mSettingProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mSettingProvider = mSettingProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(ContributorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two assignments are independent; their order only decides which provider is asked first.
    instance.mSetting = mSettingProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static MembersInjector<ContributorFragment> create(
      Provider<Setting> mSettingProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new ContributorFragment_MembersInjector(mSettingProvider, mPreferenceManagerProvider);
  }

  public static void injectMSetting(
      ContributorFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMPreferenceManager(
      ContributorFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
