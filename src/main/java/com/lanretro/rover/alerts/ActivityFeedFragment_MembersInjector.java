/*
 * Sets ActivityFeedFragment's mDatabaseManager field from a Provider, either through an injector
 * instance or through a static helper given its own provider.
 */
package com.lanretro.rover.alerts;

import com.lanretro.rover.utils.database.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFeedFragment_MembersInjector implements MembersInjector<ActivityFeedFragment> {
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public ActivityFeedFragment_MembersInjector(
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  public static MembersInjector<ActivityFeedFragment> create(
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new ActivityFeedFragment_MembersInjector(mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(ActivityFeedFragment instance) {
    // A null fragment throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }

  /**
   * Sets the field without a null check on the fragment, so a null instance throws only after
   * get() has run.
   */
  public static void injectMDatabaseManager(ActivityFeedFragment instance,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }
}
