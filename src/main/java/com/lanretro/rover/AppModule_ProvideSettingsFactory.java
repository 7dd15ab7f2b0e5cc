/*
 * Wraps AppModule.provideSettings, which returns a Setting, as a Dagger Factory; the speed-test
 * and wireless-settings factories take Setting from a Provider of this type.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.Setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSettingsFactory implements Factory<Setting> {
  private final AppModule module;

  public AppModule_ProvideSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Setting get() {
    return Preconditions.checkNotNull(
        module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Setting> create(AppModule module) {
    return new AppModule_ProvideSettingsFactory(module);
  }

  public static Setting proxyProvideSettings(AppModule instance) {
    return instance.provideSettings();
  }
}
