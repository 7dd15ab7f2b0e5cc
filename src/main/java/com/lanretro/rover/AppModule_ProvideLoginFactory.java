/*
 * Supplies Login objects to Dagger by calling provideLogin on the AppModule captured at
 * construction; get() throws with a fixed message if the module returns null, while
 * proxyProvideLogin returns the module's result unchecked.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoginFactory implements Factory<Login> {
  private final AppModule module;

  public AppModule_ProvideLoginFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Login get() {
    return Preconditions.checkNotNull(
        module.provideLogin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Login> create(AppModule module) {
    return new AppModule_ProvideLoginFactory(module);
  }

  public static Login proxyProvideLogin(AppModule instance) {
    return instance.provideLogin();
  }
}
