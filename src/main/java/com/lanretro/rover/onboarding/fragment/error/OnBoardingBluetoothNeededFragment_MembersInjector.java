/*
 * Sets the router field on an OnBoardingBluetoothNeededFragment. injectMembers uses the stored
 * provider after a null check, while the static injectMRouter uses a provider passed in by the
 * caller.
 */
package com.lanretro.rover.onboarding.fragment.error;

import com.lanretro.roverrouter.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingBluetoothNeededFragment_MembersInjector implements MembersInjector<OnBoardingBluetoothNeededFragment> {
  private final Provider<Router> mRouterProvider;

  public OnBoardingBluetoothNeededFragment_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<OnBoardingBluetoothNeededFragment> create(Provider<Router> mRouterProvider) {
    return new OnBoardingBluetoothNeededFragment_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(OnBoardingBluetoothNeededFragment instance) {
    // Rejects a null target before calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once for each injection, giving the router that the fragment registers its
    // receiver with.
    instance.mRouter = mRouterProvider.get();
  }

  public static void injectMRouter(OnBoardingBluetoothNeededFragment instance, Provider<Router> mRouterProvider) {
    instance.mRouter = mRouterProvider.get();
  }
}
