/*
 * Injector for RoverActivity: create wraps a PreferenceManager provider, and each injectMembers
 * call takes one instance from it and assigns the mPreferenceManager field inherited from
 * RoverBaseActivity.
 */
package com.lanretro.rover.activity;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoverActivity_MembersInjector implements MembersInjector<RoverActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public RoverActivity_MembersInjector(Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<RoverActivity> create(Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new RoverActivity_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(RoverActivity instance) {
    // A null target fails with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
