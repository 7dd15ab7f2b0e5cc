/*
 * Supplies AppModule's NetworkManager to the injector: create() wraps a module in a factory whose
 * get() asks that module each time, while the static proxy calls it directly.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideNetworkManager() again and keeps nothing. A null result throws
 * NullPointerException instead of being injected.
 */
public final class AppModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  /**
   * Module held for the factory's life, asked again on every get().
   */
  private final AppModule module;

  public AppModule_ProvideNetworkManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkManager get() {
    return Preconditions.checkNotNull(
        module.provideNetworkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkManager> create(AppModule module) {
    return new AppModule_ProvideNetworkManagerFactory(module);
  }

  /**
   * Unlike get(), applies no null check, so a null from the module reaches the caller.
   */
  public static NetworkManager proxyProvideNetworkManager(AppModule instance) {
    return instance.provideNetworkManager();
  }
}
