/*
 * Dagger members injector that fills the fragment's two @Inject fields, WirelessSettings and
 * PasswordValidator, by calling get on the matching Provider each time it injects. create builds
 * the same injector from the two providers, and the two static inject methods each set one field
 * from a given provider.
 */
package com.lanretro.rover.settings.wireless;

import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.WirelessSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WirelessDetailFragment_MembersInjector implements MembersInjector<WirelessDetailFragment> {
  private final Provider<WirelessSettings> mWirelessSettingsProvider;
  private final Provider<PasswordValidator> mPasswordValidatorProvider;

  public WirelessDetailFragment_MembersInjector(
      Provider<WirelessSettings> mWirelessSettingsProvider, 
      Provider<PasswordValidator> mPasswordValidatorProvider) {
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
    this.mPasswordValidatorProvider = mPasswordValidatorProvider;
  }

  public static MembersInjector<WirelessDetailFragment> create(
      Provider<WirelessSettings> mWirelessSettingsProvider, 
      Provider<PasswordValidator> mPasswordValidatorProvider) {
    return new WirelessDetailFragment_MembersInjector(mWirelessSettingsProvider, mPasswordValidatorProvider);
  }

  @Override
  public void injectMembers(WirelessDetailFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per injection; whether that returns a new or a shared object
    // is up to the provider.
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
    instance.mPasswordValidator = mPasswordValidatorProvider.get();
  }

  public static void injectMWirelessSettings(WirelessDetailFragment instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMPasswordValidator(WirelessDetailFragment instance, Provider<PasswordValidator> mPasswordValidatorProvider) {
    instance.mPasswordValidator = mPasswordValidatorProvider.get();
  }
}
