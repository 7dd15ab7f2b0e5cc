/*
 * Sets the single injected PreferenceManager field of an OnBoardingEulaFragment from a provider
 * kept since construction. injectMembers checks for null first. The static
 * injectMPreferenceManager does the same assignment without that check.
 */
package com.lanretro.rover.onboarding.fragment;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingEulaFragment_MembersInjector
    implements MembersInjector<OnBoardingEulaFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public OnBoardingEulaFragment_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<OnBoardingEulaFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new OnBoardingEulaFragment_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingEulaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection; whether the same PreferenceManager comes back each time
    // depends on how the provider is scoped.
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMPreferenceManager(
      OnBoardingEulaFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
