/*
 * Dagger member injector that fills TimeZoneFragment's mSettings field from a Setting provider,
 * either per instance or through the static helper.
 */
package com.lanretro.rover.settings.router.timezone;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneFragment_MembersInjector implements MembersInjector<TimeZoneFragment> {
  private final Provider<Setting> mSettingsProvider;

  public TimeZoneFragment_MembersInjector(Provider<Setting> mSettingsProvider) {
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<TimeZoneFragment> create(Provider<Setting> mSettingsProvider) {
    return new TimeZoneFragment_MembersInjector(mSettingsProvider);
  }

  @Override
  public void injectMembers(TimeZoneFragment instance) {
    // A null fragment fails fast here; injectMSettings has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether fragments share one Setting depends on the
    // provider.
    instance.mSettings = mSettingsProvider.get();
  }

  public static void injectMSettings(
      TimeZoneFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
