/*
 * Factory that obtains the Gateway through AppModule.provideGatewayService on every get(), which
 * looks it up by the "gateway" key and casts it. A null result is turned into a
 * NullPointerException before it can reach ThreatsBlockedManager or any injected field.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.Gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGatewayServiceFactory implements Factory<Gateway> {
  private final AppModule module;

  public AppModule_ProvideGatewayServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gateway get() {
    Gateway provided = module.provideGatewayService();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gateway> create(AppModule module) {
    return new AppModule_ProvideGatewayServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideGatewayService()}. */
  public static Gateway proxyProvideGatewayService(AppModule instance) {
    return instance.provideGatewayService();
  }
}
