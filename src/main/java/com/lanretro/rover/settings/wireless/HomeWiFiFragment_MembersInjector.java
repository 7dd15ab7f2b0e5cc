/*
 * Fills the fragment's two injected fields, WirelessSettings and Setting, each from its own
 * provider, calling get() once per assignment. create wraps both providers; injectMembers rejects
 * a null fragment and then assigns both fields, while each static inject method assigns only its
 * own field and skips the null check.
 */
package com.lanretro.rover.settings.wireless;

import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWiFiFragment_MembersInjector implements MembersInjector<HomeWiFiFragment> {
  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  private final Provider<Setting> mSettingsProvider;

  public HomeWiFiFragment_MembersInjector(Provider<WirelessSettings> mWirelessSettingsProvider, Provider<Setting> mSettingsProvider) {  
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<HomeWiFiFragment> create(Provider<WirelessSettings> mWirelessSettingsProvider, Provider<Setting> mSettingsProvider) {  
      return new HomeWiFiFragment_MembersInjector(mWirelessSettingsProvider, mSettingsProvider);
  }

  @Override
  public void injectMembers(HomeWiFiFragment instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are package-visible so that this class can assign them directly.
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
    instance.mSettings = mSettingsProvider.get();
  }

  /**
   * Useful when only one of the two dependencies needs to be set, for example with a different
   * provider.
   */
  public static void injectMWirelessSettings(HomeWiFiFragment instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMSettings(HomeWiFiFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
