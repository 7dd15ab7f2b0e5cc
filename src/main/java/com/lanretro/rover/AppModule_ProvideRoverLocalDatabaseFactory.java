/*
 * Hands the module's RoverLocalDatabase to Dagger through the Factory interface; other factories
 * here take it as a Provider, as the threats-blocked factory does.
 */
package com.lanretro.rover;

import com.lanretro.rover.database.RoverLocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRoverLocalDatabaseFactory implements Factory<RoverLocalDatabase> {
  private final AppModule module;

  public AppModule_ProvideRoverLocalDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RoverLocalDatabase get() {
    // A null database from the module stops injection at this point instead of surfacing later in
    // a consumer.
    return Preconditions.checkNotNull(
        module.provideRoverLocalDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoverLocalDatabase> create(AppModule module) {
    return new AppModule_ProvideRoverLocalDatabaseFactory(module);
  }

  public static RoverLocalDatabase proxyProvideRoverLocalDatabase(AppModule instance) {
    return instance.provideRoverLocalDatabase();
  }
}
