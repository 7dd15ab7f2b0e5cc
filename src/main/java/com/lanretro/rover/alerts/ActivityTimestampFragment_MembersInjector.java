/*
 * Sets ActivityTimestampFragment's mDatabaseManager from a stored Provider each time injectMembers
 * runs. It checks the fragment for null first.
 */
package com.lanretro.rover.alerts;

import com.lanretro.rover.utils.database.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTimestampFragment_MembersInjector implements MembersInjector<ActivityTimestampFragment> {
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public ActivityTimestampFragment_MembersInjector(
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  public static MembersInjector<ActivityTimestampFragment> create(
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new ActivityTimestampFragment_MembersInjector(mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(ActivityTimestampFragment instance) {
    if (instance == null) {
      // The null check runs before get(), so a null fragment causes no provider work.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }
}
