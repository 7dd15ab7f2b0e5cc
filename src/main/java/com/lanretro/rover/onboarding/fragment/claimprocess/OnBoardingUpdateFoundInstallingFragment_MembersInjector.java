/*
 * Injects the router, preference manager and database manager into an
 * OnBoardingUpdateFoundInstallingFragment. The constructor and the static create method both keep
 * the three providers for later. injectMembers checks for a null target, then assigns router,
 * preferences and database in that order, calling each provider's get() once. The static
 * injectMPreferenceManager and injectMDatabaseManager helpers each set one field from a provider
 * the caller supplies. mRouter is not declared in the fragment's own body, so it is an inherited
 * field.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingUpdateFoundInstallingFragment_MembersInjector implements MembersInjector<OnBoardingUpdateFoundInstallingFragment> {
  /**
   * Supplies the inherited mRouter field, which the fragment uses through its base class rather
   * than declaring itself.
   */
  private final Provider<Router> mRouterProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public OnBoardingUpdateFoundInstallingFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  public static MembersInjector<OnBoardingUpdateFoundInstallingFragment> create(Provider<Router> mRouterProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new OnBoardingUpdateFoundInstallingFragment_MembersInjector(mRouterProvider, mPreferenceManagerProvider, mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingUpdateFoundInstallingFragment instance) {
    // Rejecting null up front gives a clear error before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRouter = mRouterProvider.get();
    // These two fields are the managers that onNextClicked hands to startCloudConnect, so both
    // must be set before Next is tapped.
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }

  /**
   * Uses only the provider passed in, not the one stored in an injector instance; this is handy
   * for replacing a single dependency.
   */
  public static void injectMPreferenceManager(OnBoardingUpdateFoundInstallingFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMDatabaseManager(OnBoardingUpdateFoundInstallingFragment instance,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }
}
