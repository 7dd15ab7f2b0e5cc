/*
 * Injects the preference manager into an OnBoardingCannotConnectToInternetFragment. An instance
 * built by the constructor or by create keeps the provider, and injectMembers uses it after
 * checking that the target is not null. The static injectPreferenceManager does the same single
 * assignment with a provider the caller passes in, so one field can be filled without building an
 * injector.
 */
package com.lanretro.rover.onboarding.fragment.error;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingCannotConnectToInternetFragment_MembersInjector implements MembersInjector<OnBoardingCannotConnectToInternetFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public OnBoardingCannotConnectToInternetFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<OnBoardingCannotConnectToInternetFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new OnBoardingCannotConnectToInternetFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingCannotConnectToInternetFragment instance) {
    // A null target fails here with a clear message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceManager = preferenceManagerProvider.get();
  }

  /**
   * Ignores any stored provider and calls get() once on the one passed in.
   */
  public static void injectPreferenceManager(OnBoardingCannotConnectToInternetFragment instance,
      Provider<PreferenceManager> preferenceManagerProvider) {
    instance.preferenceManager = preferenceManagerProvider.get();
  }
}
