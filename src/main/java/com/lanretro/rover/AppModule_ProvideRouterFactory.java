/*
 * Provides Router instances to Dagger by delegating to AppModule.provideRouter on each get(),
 * failing fast on a null result; the static proxy calls the module without that check.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRouterFactory implements Factory<Router> {
  private final AppModule module;

  public AppModule_ProvideRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return Preconditions.checkNotNull(
        module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Router> create(AppModule module) {
    return new AppModule_ProvideRouterFactory(module);
  }

  public static Router proxyProvideRouter(AppModule instance) {
    return instance.provideRouter();
  }
}
