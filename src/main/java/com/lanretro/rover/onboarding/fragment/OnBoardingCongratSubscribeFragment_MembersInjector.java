/*
 * Fills the two injected fields of an OnBoardingCongratSubscribeFragment from providers held since
 * construction. injectMembers sets both fields after a null check. The static inject methods each
 * set one field, for callers that hold only that provider.
 */
package com.lanretro.rover.onboarding.fragment;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingCongratSubscribeFragment_MembersInjector
    implements MembersInjector<OnBoardingCongratSubscribeFragment> {
  /**
   * Only stored here; get() is called on each injection, not once at construction.
   */
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public OnBoardingCongratSubscribeFragment_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<OnBoardingCongratSubscribeFragment> create(
      Provider<UserService> mUserServiceProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new OnBoardingCongratSubscribeFragment_MembersInjector(
        mUserServiceProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingCongratSubscribeFragment instance) {
    // The null check runs before any provider is touched, so a null instance never triggers a
    // get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check. Field assignment evaluates get() before the null
   * reference is dereferenced, so a null instance fails only after the provider has run.
   */
  public static void injectMUserService(
      OnBoardingCongratSubscribeFragment instance,
      Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMPreferenceManager(
      OnBoardingCongratSubscribeFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
