/*
 * Fills the three @Inject fields of the IoT Insight settings fragment from providers.
 * injectMembers sets all three in one call and throws a NullPointerException when given a null
 * fragment. Each static inject method sets a single field without that null check. Every
 * assignment calls get() on its provider, so whether a fresh or shared object arrives depends on
 * how that provider is bound.
 */
package com.lanretro.rover.settings.security.malicious;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsSecurityIoTInsightFragment_MembersInjector implements MembersInjector<SettingsSecurityIoTInsightFragment> {
  private final Provider<Setting> mSettingsProvider;

  private final Provider<Gateway> mGatewayProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public SettingsSecurityIoTInsightFragment_MembersInjector(Provider<Setting> mSettingsProvider,
      Provider<Gateway> mGatewayProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mSettingsProvider = mSettingsProvider;
    this.mGatewayProvider = mGatewayProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SettingsSecurityIoTInsightFragment> create(
      Provider<Setting> mSettingsProvider, Provider<Gateway> mGatewayProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new SettingsSecurityIoTInsightFragment_MembersInjector(mSettingsProvider, mGatewayProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(SettingsSecurityIoTInsightFragment instance) {
    // Fails before any field is touched, so a null fragment never gets a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. The fields are package-private, so this class has to
    // live in the fragment's package.
    instance.mSettings = mSettingsProvider.get();
    instance.mGateway = mGatewayProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Sets only mSettings, for callers that inject one field at a time; unlike injectMembers it does
   * not check for null.
   */
  public static void injectMSettings(SettingsSecurityIoTInsightFragment instance,
      Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }

  public static void injectMGateway(SettingsSecurityIoTInsightFragment instance,
      Provider<Gateway> mGatewayProvider) {
    instance.mGateway = mGatewayProvider.get();
  }

  public static void injectMPreferenceManager(SettingsSecurityIoTInsightFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
