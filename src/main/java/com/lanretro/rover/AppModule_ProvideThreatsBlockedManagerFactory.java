/*
 * Assembles a ThreatsBlockedManager from three dependencies, the local database, a Gateway and the
 * PreferenceManager, each held as a Provider and resolved only when get() runs. The resolved
 * objects go straight into AppModule.provideThreatsBlockedManager, and a null result is rejected.
 * proxyProvideThreatsBlockedManager is the variant for callers that already hold the three
 * objects, with no null check.
 */
package com.lanretro.rover;

import com.lanretro.rover.database.RoverLocalDatabase;
import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThreatsBlockedManagerFactory implements Factory<ThreatsBlockedManager> {
  private final AppModule module;

  /**
   * Provider is stored rather than the database itself, so nothing is opened or built until the
   * first get().
   */
  private final Provider<RoverLocalDatabase> localDatabaseProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AppModule_ProvideThreatsBlockedManagerFactory(
      AppModule module,
      Provider<RoverLocalDatabase> localDatabaseProvider,
      Provider<Gateway> gatewayProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
    this.gatewayProvider = gatewayProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ThreatsBlockedManager get() {
    // Providers are resolved in argument order, database, then gateway, then preferences, on every
    // call; if any provider throws, the module method is never reached.
    return Preconditions.checkNotNull(
        module.provideThreatsBlockedManager(
            localDatabaseProvider.get(), gatewayProvider.get(), preferenceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreatsBlockedManager> create(
      AppModule module,
      Provider<RoverLocalDatabase> localDatabaseProvider,
      Provider<Gateway> gatewayProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvideThreatsBlockedManagerFactory(module, localDatabaseProvider,
        gatewayProvider, preferenceManagerProvider);
  }

  /**
   * Parameter order must match the module method's: database, gateway, preferences.
   */
  public static ThreatsBlockedManager proxyProvideThreatsBlockedManager(
      AppModule instance,
      RoverLocalDatabase localDatabase,
      Gateway gateway,
      PreferenceManager preferenceManager) {
    return instance.provideThreatsBlockedManager(localDatabase, gateway, preferenceManager);
  }
}
