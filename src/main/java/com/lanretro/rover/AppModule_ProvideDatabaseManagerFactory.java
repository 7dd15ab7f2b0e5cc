/*
 * Factory that builds a DatabaseManager from three dependencies, each supplied through its own
 * Provider and resolved only when get() runs. get() asks the providers for the local database, the
 * preferences and the notification API, in that order. It passes the results straight to
 * AppModule.provideDatabaseManager and throws NullPointerException if the module returns null.
 * create() only wraps the constructor. The static proxy calls the module with caller-supplied
 * objects and no null check.
 */
package com.lanretro.rover;

import com.lanretro.rover.database.RoverLocalDatabase;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final AppModule module;

  /**
   * Providers are stored rather than their values, so each get() asks them again; an unscoped
   * provider would give every new DatabaseManager fresh dependencies.
   */
  private final Provider<RoverLocalDatabase> localDatabaseProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  public AppModule_ProvideDatabaseManagerFactory(
      AppModule module,
      Provider<RoverLocalDatabase> localDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationApi> notificationApiProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public DatabaseManager get() {
    // Java evaluates these arguments left to right, so if the database provider throws, the
    // preference and notification providers are never asked.
    DatabaseManager provided =
        module.provideDatabaseManager(
            localDatabaseProvider.get(),
            preferenceManagerProvider.get(),
            notificationApiProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseManager> create(
      AppModule module,
      Provider<RoverLocalDatabase> localDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationApi> notificationApiProvider) {
    return new AppModule_ProvideDatabaseManagerFactory(
        module, localDatabaseProvider, preferenceManagerProvider, notificationApiProvider);
  }

  /** Proxies {@link AppModule#provideDatabaseManager(RoverLocalDatabase, PreferenceManager, NotificationApi)}. */
  public static DatabaseManager proxyProvideDatabaseManager(
      AppModule instance,
      RoverLocalDatabase localDatabase,
      PreferenceManager preferenceManager,
      NotificationApi notificationApi) {
    return instance.provideDatabaseManager(localDatabase, preferenceManager, notificationApi);
  }
}
