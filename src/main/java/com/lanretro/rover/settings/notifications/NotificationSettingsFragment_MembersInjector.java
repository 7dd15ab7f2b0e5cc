/*
 * Fills the fragment's two injected fields from Dagger providers. injectMembers rejects a null
 * instance and then assigns mSetting and mPreference, each from a fresh get() on its provider; the
 * static injectMSetting and injectMPreference helpers each assign one field without a null check.
 */
package com.lanretro.rover.settings.notifications;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector
    implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<Setting> mSettingProvider;

  private final Provider<PreferenceManager> mPreferenceProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<Setting> mSettingProvider, Provider<PreferenceManager> mPreferenceProvider) {
    this.mSettingProvider = mSettingProvider;
    this.mPreferenceProvider = mPreferenceProvider;
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // A null instance fails with an explicit message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSetting = mSettingProvider.get();
    instance.mPreference = mPreferenceProvider.get();
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<Setting> mSettingProvider, Provider<PreferenceManager> mPreferenceProvider) {
    return new NotificationSettingsFragment_MembersInjector(mSettingProvider, mPreferenceProvider);
  }

  /**
   * Sets only mSetting; mPreference is left as it was.
   */
  public static void injectMSetting(
      NotificationSettingsFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMPreference(
      NotificationSettingsFragment instance, Provider<PreferenceManager> mPreferenceProvider) {
    instance.mPreference = mPreferenceProvider.get();
  }
}
