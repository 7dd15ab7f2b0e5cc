/*
 * Fills the two injected fields of WirelessFragment from Dagger providers. injectMembers sets both
 * fields at once, while the two static helpers each set one field from a given provider. Every
 * call asks its provider for a value with get().
 */
package com.lanretro.rover.settings.wireless;

import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WirelessFragment_MembersInjector implements MembersInjector<WirelessFragment> {
  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  private final Provider<Setting> mSettingsProvider;

  public WirelessFragment_MembersInjector(
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<Setting> mSettingsProvider) {
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<WirelessFragment> create(
      Provider<WirelessSettings> mWirelessSettingsProvider,
      Provider<Setting> mSettingsProvider) {
    // Stores the providers and reads nothing from them until injection.
    return new WirelessFragment_MembersInjector(mWirelessSettingsProvider, mSettingsProvider);
  }

  @Override
  public void injectMembers(WirelessFragment instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
    instance.mSettings = mSettingsProvider.get();
  }

  public static void injectMWirelessSettings(
      WirelessFragment instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMSettings(
      WirelessFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
