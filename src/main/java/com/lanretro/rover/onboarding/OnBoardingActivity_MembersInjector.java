/*
 * Fills OnBoardingActivity's four @Inject fields from providers to meet Dagger's MembersInjector
 * contract. injectMembers first lets the base-activity injector set its own preference field, then
 * calls get() once for each field declared in the activity. Each static inject method sets one
 * field in the same way, for callers that need a single field.
 */
package com.lanretro.rover.onboarding;

import com.lanretro.rover.activity.RoverBaseActivity_MembersInjector;
import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  private final Provider<Setting> mSettingProvider;

  private final Provider<PasswordValidator> mPasswordValidatorProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<Setting> mSettingProvider,
      Provider<PasswordValidator> mPasswordValidatorProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
    this.mSettingProvider = mSettingProvider;
    this.mPasswordValidatorProvider = mPasswordValidatorProvider;
  }

  /**
   * Same as the constructor; the providers are only stored and are not asked for values until
   * injection.
   */
  public static MembersInjector<OnBoardingActivity> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<Setting> mSettingProvider,
      Provider<PasswordValidator> mPasswordValidatorProvider) {
    return new OnBoardingActivity_MembersInjector(
        mPreferenceManagerProvider,
        mWirelessSettingsProvider,
        mSettingProvider,
        mPasswordValidatorProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference provider is asked twice, once for the base class's field and once for this
    // class's field; whether both calls return the same instance depends on how that provider is
    // scoped.
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(
        instance, mPreferenceManagerProvider);
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mSetting = mSettingProvider.get();
    instance.mPasswordValidator = mPasswordValidatorProvider.get();
  }

  /**
   * Each static helper calls get() again on every use, and none checks instance for null, so a
   * null argument throws NullPointerException at the field write.
   */
  public static void injectMWirelessSettings(
      OnBoardingActivity instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMPreferenceManager(
      OnBoardingActivity instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMSetting(
      OnBoardingActivity instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMPasswordValidator(
      OnBoardingActivity instance, Provider<PasswordValidator> mPasswordValidatorProvider) {
    instance.mPasswordValidator = mPasswordValidatorProvider.get();
  }
}
