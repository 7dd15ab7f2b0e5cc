/*
 * Hands a fragment of type OnBoardingCheckUpdateFragment its router and preference manager from
 * the providers passed to the constructor or to create. injectMembers fills both fields. The
 * static helper refreshes only the preference manager. Each call asks the provider again with get,
 * so the instance it gets depends on that provider's scope.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, and reuses it for every fragment passed to injectMembers.
 */
public final class OnBoardingCheckUpdateFragment_MembersInjector implements MembersInjector<OnBoardingCheckUpdateFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public OnBoardingCheckUpdateFragment_MembersInjector(Provider<Router> mRouterProvider, Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<OnBoardingCheckUpdateFragment> create(Provider<Router> mRouterProvider, Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new OnBoardingCheckUpdateFragment_MembersInjector(mRouterProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingCheckUpdateFragment instance) {
    // A null fragment fails at once with a clear message, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRouter = mRouterProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Sets only mPreferenceManager and leaves mRouter untouched, so a caller can inject this one
   * field on its own.
   */
  public static void injectMPreferenceManager(OnBoardingCheckUpdateFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
