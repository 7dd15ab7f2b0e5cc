/*
 * Fills the three injected fields of an OnBoardingUpdateCompletedFragment from providers passed in
 * at construction. The static create method returns the same injector that the constructor builds.
 * injectMembers first rejects a null target, then calls get() on each provider once, in the order
 * router, preferences, database. The static helpers set one field from a provider supplied by the
 * caller, so a single dependency can be replaced without touching the others.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingUpdateCompletedFragment_MembersInjector implements MembersInjector<OnBoardingUpdateCompletedFragment> {
  /**
   * Kept for the injector's whole life, so every injectMembers call asks this provider again
   * rather than reusing an earlier instance.
   */
  private final Provider<Router> mRouterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public OnBoardingUpdateCompletedFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.mRouterProvider = mRouterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  public static MembersInjector<OnBoardingUpdateCompletedFragment> create(Provider<Router> mRouterProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new OnBoardingUpdateCompletedFragment_MembersInjector(mRouterProvider, preferenceManagerProvider, databaseManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingUpdateCompletedFragment instance) {
    // Fails fast with a clear message instead of failing later on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns on this call, so whether instances are shared
    // depends on how the providers are scoped.
    instance.mRouter = mRouterProvider.get();
    instance.preferenceManager = preferenceManagerProvider.get();
    instance.databaseManager = databaseManagerProvider.get();
  }

  /**
   * Static form takes the provider as a parameter and ignores any provider held by an injector
   * instance.
   */
  public static void injectPreferenceManager(OnBoardingUpdateCompletedFragment instance,
      Provider<PreferenceManager> preferenceManagerProvider) {
    instance.preferenceManager = preferenceManagerProvider.get();
  }

  public static void injectDatabaseManager(OnBoardingUpdateCompletedFragment instance,
      Provider<DatabaseManager> databaseManagerProvider) {
    instance.databaseManager = databaseManagerProvider.get();
  }
}
