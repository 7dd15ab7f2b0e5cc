/*
 * Produces WirelessSettings for Dagger by resolving a Setting from its provider and handing it to
 * AppModule.provideWirelessSettings. The provider is queried on each get(), not at construction,
 * so a factory can be built before the Setting is available.
 */
package com.lanretro.rover;

import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.Setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWirelessSettingsFactory implements Factory<WirelessSettings> {
  private final AppModule module;

  private final Provider<Setting> settingProvider;

  public AppModule_ProvideWirelessSettingsFactory(
      AppModule module, Provider<Setting> settingProvider) {
    this.module = module;
    this.settingProvider = settingProvider;
  }

  @Override
  public WirelessSettings get() {
    // The Setting is fetched first, then the module builds the wrapper; a null wrapper throws here
    // with the fixed message.
    return Preconditions.checkNotNull(
        module.provideWirelessSettings(settingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WirelessSettings> create(
      AppModule module, Provider<Setting> settingProvider) {
    return new AppModule_ProvideWirelessSettingsFactory(module, settingProvider);
  }

  public static WirelessSettings proxyProvideWirelessSettings(AppModule instance,
      Setting setting) {
    return instance.provideWirelessSettings(setting);
  }
}
