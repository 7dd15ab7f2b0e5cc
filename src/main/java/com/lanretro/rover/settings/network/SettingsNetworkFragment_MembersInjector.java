/*
 * Fills SettingsNetworkFragment's single injected field, mSettings, from a Dagger Provider.
 * injectMembers rejects a null target and then calls get() once. The static injectMSettings makes
 * the same assignment from a provider the caller passes in, without the null check.
 */
package com.lanretro.rover.settings.network;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNetworkFragment_MembersInjector
        implements MembersInjector<SettingsNetworkFragment> {
  private final Provider<Setting> mSettingsProvider;

  public SettingsNetworkFragment_MembersInjector(Provider<Setting> mSettingsProvider) {
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<SettingsNetworkFragment> create(
      Provider<Setting> mSettingsProvider) {
    return new SettingsNetworkFragment_MembersInjector(mSettingsProvider);
  }

  @Override
  public void injectMembers(SettingsNetworkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettings = mSettingsProvider.get();
  }

  public static void injectMSettings(
      SettingsNetworkFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
