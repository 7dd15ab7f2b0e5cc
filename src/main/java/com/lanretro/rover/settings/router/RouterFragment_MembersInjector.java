/*
 * Sets RouterFragment's two injected fields, mSettings and mManager, from Dagger providers. create
 * and the constructor only hold the providers, injectMembers rejects null and then calls get() on
 * each provider, and the static injectMSettings and injectMManager set one field each.
 */
package com.lanretro.rover.settings.router;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterFragment_MembersInjector implements MembersInjector<RouterFragment> {
  private final Provider<Setting> mSettingsProvider;

  private final Provider<DeviceManager> mManagerProvider;

  public RouterFragment_MembersInjector(
      Provider<Setting> mSettingsProvider, Provider<DeviceManager> mManagerProvider) {
    this.mSettingsProvider = mSettingsProvider;
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<RouterFragment> create(
      Provider<Setting> mSettingsProvider, Provider<DeviceManager> mManagerProvider) {
    return new RouterFragment_MembersInjector(mSettingsProvider, mManagerProvider);
  }

  @Override
  public void injectMembers(RouterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are package-private in RouterFragment, which lets this class in the same package
    // assign them directly.
    instance.mSettings = mSettingsProvider.get();
    instance.mManager = mManagerProvider.get();
  }

  public static void injectMSettings(RouterFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }

  public static void injectMManager(
      RouterFragment instance, Provider<DeviceManager> mManagerProvider) {
    instance.mManager = mManagerProvider.get();
  }
}
