/*
 * Fills the fragment's injected Setting field from a provider, taking a value from get() each
 * time. create wraps the provider; injectMembers rejects a null fragment before assigning, while
 * the static injectMSettings makes the same assignment without that check.
 */
package com.lanretro.rover.settings.security.malicious;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsSecurityNetworkFragment_MembersInjector implements MembersInjector<SettingsSecurityNetworkFragment> {
  private final Provider<Setting> mSettingsProvider;

  public SettingsSecurityNetworkFragment_MembersInjector(Provider<Setting> mSettingsProvider) {  
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<SettingsSecurityNetworkFragment> create(Provider<Setting> mSettingsProvider) {  
      return new SettingsSecurityNetworkFragment_MembersInjector(mSettingsProvider);
  }

  @Override
  public void injectMembers(SettingsSecurityNetworkFragment instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible field directly, which is why mSettings is not private.
    instance.mSettings = mSettingsProvider.get();
  }

  public static void injectMSettings(SettingsSecurityNetworkFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
