/*
 * Fills a ReportActivity's injected fields from Dagger providers. The base activity's preference
 * manager goes through RoverBaseActivity_MembersInjector, and the Setting field is set directly.
 * create and the constructor only hold the two providers, injectMembers rejects null and then
 * calls get() on each provider, and injectSetting sets the Setting field on its own.
 */
package com.lanretro.rover.settings.report;

import com.lanretro.rover.activity.RoverBaseActivity_MembersInjector;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<Setting> settingProvider;

  public ReportActivity_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider, Provider<Setting> settingProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.settingProvider = settingProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<PreferenceManager> mPreferenceManagerProvider, Provider<Setting> settingProvider) {
    return new ReportActivity_MembersInjector(mPreferenceManagerProvider, settingProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // A null target fails fast here rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(
        instance, mPreferenceManagerProvider);
    // Setting is package-private in ReportActivity, which lets this class in the same package
    // assign it directly.
    instance.setting = settingProvider.get();
  }

  public static void injectSetting(ReportActivity instance, Provider<Setting> settingProvider) {
    instance.setting = settingProvider.get();
  }
}
