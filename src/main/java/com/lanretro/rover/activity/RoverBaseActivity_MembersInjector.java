/*
 * Injector for RoverBaseActivity: create wraps a PreferenceManager provider, and injectMembers
 * checks the target for null and hands it to the static injectMPreferenceManager, which fetches
 * one instance and assigns it.
 */
package com.lanretro.rover.activity;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoverBaseActivity_MembersInjector implements MembersInjector<RoverBaseActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public RoverBaseActivity_MembersInjector(Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<RoverBaseActivity> create(Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new RoverBaseActivity_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(RoverBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMPreferenceManager(instance, mPreferenceManagerProvider);
  }

  /**
   * Static, so any RoverBaseActivity can be given its PreferenceManager without an injector
   * instance; unlike injectMembers, it does no null check of its own.
   */
  public static void injectMPreferenceManager(
      RoverBaseActivity instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
