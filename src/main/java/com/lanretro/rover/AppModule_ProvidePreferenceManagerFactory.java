/*
 * Bridges AppModule.providePreferenceManager to Dagger's Factory interface and throws if the
 * module hands back null.
 */
package com.lanretro.rover;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  /**
   * Held for the factory's lifetime; every get() call goes through this same module instance.
   */
  private final AppModule module;

  public AppModule_ProvidePreferenceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferenceManager get() {
    return Preconditions.checkNotNull(
        module.providePreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceManager> create(AppModule module) {
    return new AppModule_ProvidePreferenceManagerFactory(module);
  }

  public static PreferenceManager proxyProvidePreferenceManager(AppModule instance) {
    return instance.providePreferenceManager();
  }
}
