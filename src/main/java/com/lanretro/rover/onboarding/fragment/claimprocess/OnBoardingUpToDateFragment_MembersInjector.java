/*
 * Hands an OnBoardingUpToDateFragment its router, preference manager and database manager from the
 * providers passed to the constructor or to create. injectMembers fills all three fields with a
 * fresh get on each provider. The two static helpers each set one field, for a caller that needs
 * one dependency on its own. Each value's lifetime depends on the provider's scope.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingUpToDateFragment_MembersInjector implements MembersInjector<OnBoardingUpToDateFragment> {
  /**
   * Holds one provider for each of the three injected fields; it is reused for every fragment
   * passed to injectMembers.
   */
  private final Provider<Router> mRouterProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabasemanagerProvider;

  public OnBoardingUpToDateFragment_MembersInjector(Provider<Router> mRouterProvider, Provider<PreferenceManager> mPreferenceManagerProvider, Provider<DatabaseManager> mDatabasemanagerProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabasemanagerProvider = mDatabasemanagerProvider;
  }

  public static MembersInjector<OnBoardingUpToDateFragment> create(Provider<Router> mRouterProvider, Provider<PreferenceManager> mPreferenceManagerProvider, Provider<DatabaseManager> mDatabasemanagerProvider) {
    return new OnBoardingUpToDateFragment_MembersInjector(mRouterProvider, mPreferenceManagerProvider, mDatabasemanagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingUpToDateFragment instance) {
    // A null fragment throws before any provider is asked, so no get call happens on invalid
    // input.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRouter = mRouterProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    // Fills the field that onNextClicked later passes to startCloudConnect.
    instance.mDatabasemanager = mDatabasemanagerProvider.get();
  }

  /**
   * Sets only mPreferenceManager and leaves the router and database manager untouched.
   */
  public static void injectMPreferenceManager(OnBoardingUpToDateFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Sets only mDatabasemanager and leaves the other two fields as they are.
   */
  public static void injectMDatabasemanager(OnBoardingUpToDateFragment instance,
      Provider<DatabaseManager> mDatabasemanagerProvider) {
    instance.mDatabasemanager = mDatabasemanagerProvider.get();
  }
}
