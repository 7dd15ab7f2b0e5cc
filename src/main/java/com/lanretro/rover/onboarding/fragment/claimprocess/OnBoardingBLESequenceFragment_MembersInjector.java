/*
 * Dagger members injector that sets the router on any BLE sequence fragment, including subclasses
 * such as the check-update screen, from a provider. injectMembers throws NullPointerException on a
 * null fragment, while the static injectMRouter assigns without that check. Each call takes a
 * value from provider.get().
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import com.lanretro.roverrouter.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingBLESequenceFragment_MembersInjector
        implements MembersInjector<OnBoardingBLESequenceFragment> {

    private final Provider<Router> mRouterProvider;

    public OnBoardingBLESequenceFragment_MembersInjector(
            final Provider<Router> mRouterProvider) {

        this.mRouterProvider = mRouterProvider;
    }

    public static MembersInjector<OnBoardingBLESequenceFragment> create(
            final Provider<Router> mRouterProvider) {

        return new OnBoardingBLESequenceFragment_MembersInjector(mRouterProvider);
    }

    @Override
    public void injectMembers(
            final OnBoardingBLESequenceFragment instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the package-private field directly, so this class must stay in the fragment's
        // package.
        instance.mRouter = mRouterProvider.get();
    }

    public static void injectMRouter(
            final OnBoardingBLESequenceFragment instance,
            final Provider<Router> mRouterProvider) {

        instance.mRouter = mRouterProvider.get();
    }
}
