/*
 * Dagger members injector that sets ActivitiesFragment's UserService field from a provider.
 * injectMembers refuses a null fragment with a NullPointerException and calls the provider's get
 * on each injection. create and injectMUserService offer the same assignment through static calls.
 */
package com.lanretro.rover.security;

import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesFragment_MembersInjector implements MembersInjector<ActivitiesFragment> {
  private final Provider<UserService> mUserServiceProvider;

  public ActivitiesFragment_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
  }

  public static MembersInjector<ActivitiesFragment> create(
      Provider<UserService> mUserServiceProvider) {
    return new ActivitiesFragment_MembersInjector(mUserServiceProvider);
  }

  public static void injectMUserService(
      ActivitiesFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
