/*
 * Fills the four injected fields of an OnBoardingLoginLoadingFragment (preferences, wireless
 * settings, router settings, database) from providers held since construction. injectMembers sets
 * all four after one null check, in declaration order. The four static inject methods each set one
 * field, without a null check. create builds the same injector as the constructor.
 */
package com.lanretro.rover.onboarding.fragment;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingLoginLoadingFragment_MembersInjector
    implements MembersInjector<OnBoardingLoginLoadingFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  private final Provider<Setting> mSettingProvider;

  /**
   * Each provider is only stored; its get() runs on every injection, so how often a new instance
   * is made depends on the provider's scoping.
   */
  private final Provider<DatabaseManager> mDbManagerProvider;

  public OnBoardingLoginLoadingFragment_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<Setting> mSettingProvider,
      Provider<DatabaseManager> mDbManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
    this.mSettingProvider = mSettingProvider;
    this.mDbManagerProvider = mDbManagerProvider;
  }

  public static MembersInjector<OnBoardingLoginLoadingFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<Setting> mSettingProvider,
      Provider<DatabaseManager> mDbManagerProvider) {
    return new OnBoardingLoginLoadingFragment_MembersInjector(
        mPreferenceManagerProvider,
        mWirelessSettingsProvider,
        mSettingProvider,
        mDbManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingLoginLoadingFragment instance) {
    // The check comes before any get(), so a null instance never causes any dependency to be
    // provided.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order. If a provider throws, the fields already assigned stay set
    // and the later ones keep whatever they held before.
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
    instance.mSetting = mSettingProvider.get();
    instance.mDbManager = mDbManagerProvider.get();
  }

  /**
   * These static setters assign one field each, for a caller that holds only that provider. A null
   * instance is dereferenced only after get() has run.
   */
  public static void injectMPreferenceManager(
      OnBoardingLoginLoadingFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMWirelessSettings(
      OnBoardingLoginLoadingFragment instance,
      Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMSetting(
      OnBoardingLoginLoadingFragment instance,
      Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMDbManager(
      OnBoardingLoginLoadingFragment instance,
      Provider<DatabaseManager> mDbManagerProvider) {
    instance.mDbManager = mDbManagerProvider.get();
  }
}
