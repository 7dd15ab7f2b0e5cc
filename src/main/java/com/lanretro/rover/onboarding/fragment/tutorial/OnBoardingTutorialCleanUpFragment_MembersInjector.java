/*
 * Sets the Router field of the clean-up fragment from a Provider, either through a MembersInjector
 * instance or through a static helper.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import com.lanretro.roverrouter.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingTutorialCleanUpFragment_MembersInjector implements MembersInjector<OnBoardingTutorialCleanUpFragment> {
  private final Provider<Router> mRouterProvider;

  public OnBoardingTutorialCleanUpFragment_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<OnBoardingTutorialCleanUpFragment> create(Provider<Router> mRouterProvider) {
    return new OnBoardingTutorialCleanUpFragment_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(OnBoardingTutorialCleanUpFragment instance) {
    // A null fragment fails here with a message, before the provider is asked for a Router.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRouter = mRouterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form has no null check, so a null instance fails when the
   * field is written.
   */
  public static void injectMRouter(OnBoardingTutorialCleanUpFragment instance, Provider<Router> mRouterProvider) {
    instance.mRouter = mRouterProvider.get();
  }
}
