/*
 * Sets DNSFragment's package-visible mSettings field from a Provider. Both the instance and the
 * static entry points make one get() call per injection.
 */
package com.lanretro.rover.settings.network.dns;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DNSFragment_MembersInjector implements MembersInjector<DNSFragment> {
  /**
   * Held rather than resolved once, so each injection asks it again.
   */
  private final Provider<Setting> mSettingsProvider;

  public DNSFragment_MembersInjector(Provider<Setting> mSettingsProvider) {
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<DNSFragment> create(Provider<Setting> mSettingsProvider) {
    return new DNSFragment_MembersInjector(mSettingsProvider);
  }

  @Override
  public void injectMembers(DNSFragment instance) {
    // A null fragment fails here with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettings = mSettingsProvider.get();
  }

  /**
   * Does the same field write as injectMembers, but without the null check.
   */
  public static void injectMSettings(DNSFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
