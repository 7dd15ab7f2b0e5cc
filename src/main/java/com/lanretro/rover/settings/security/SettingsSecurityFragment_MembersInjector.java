/*
 * Dagger member injector that sets SettingsSecurityFragment's mPreferenceManager from a
 * PreferenceManager provider, either per instance or through the static helper. The fragment reads
 * its feature flag from this field right after its own inject call in onCreate.
 */
package com.lanretro.rover.settings.security;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsSecurityFragment_MembersInjector implements MembersInjector<SettingsSecurityFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public SettingsSecurityFragment_MembersInjector(Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<SettingsSecurityFragment> create(Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new SettingsSecurityFragment_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(SettingsSecurityFragment instance) {
    // Null instances are rejected here with a NullPointerException, while injectMPreferenceManager
    // skips the check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether fragments share one PreferenceManager
    // depends on the provider.
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMPreferenceManager(SettingsSecurityFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
