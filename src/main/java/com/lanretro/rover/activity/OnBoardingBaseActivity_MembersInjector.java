/*
 * Supplies an OnBoardingBaseActivity with its PreferenceManager: create wraps a provider in an
 * injector, and injectMembers takes one instance from that provider and stores it in the field
 * that RoverBaseActivity declares.
 */
package com.lanretro.rover.activity;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingBaseActivity_MembersInjector
    implements MembersInjector<OnBoardingBaseActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public OnBoardingBaseActivity_MembersInjector(Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<OnBoardingBaseActivity> create(Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new OnBoardingBaseActivity_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingBaseActivity instance) {
    // A null target is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
