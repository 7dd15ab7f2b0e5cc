/*
 * Fills a PeopleActivity's injectable fields from Providers: first the inherited preference
 * manager through the base activity's injector, then mWirelessSettings.
 */
package com.lanretro.rover.people;

import com.lanretro.rover.activity.RoverBaseActivity_MembersInjector;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.WirelessSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleActivity_MembersInjector implements MembersInjector<PeopleActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  public PeopleActivity_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
  }

  public static MembersInjector<PeopleActivity> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider) {
    return new PeopleActivity_MembersInjector(mPreferenceManagerProvider, mWirelessSettingsProvider);
  }

  @Override
  public void injectMembers(PeopleActivity instance) {
    // A null activity fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider decides whether instances are shared
    // between activities.
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider);
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  /**
   * Sets only mWirelessSettings, for callers that inject that one field.
   */
  public static void injectMWirelessSettings(
      PeopleActivity instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }
}
