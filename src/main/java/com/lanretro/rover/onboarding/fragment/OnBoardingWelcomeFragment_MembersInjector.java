/*
 * Dagger members injector that sets the welcome fragment's preference manager from a provider.
 * injectMembers rejects a null fragment with NullPointerException, while the static
 * injectMPreferenceManager assigns the field without that check. Each call takes a value from
 * provider.get(), so whether fragments share one instance depends on the provider's binding.
 */
package com.lanretro.rover.onboarding.fragment;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingWelcomeFragment_MembersInjector
        implements MembersInjector<OnBoardingWelcomeFragment> {

    private final Provider<PreferenceManager> mPreferenceManagerProvider;

    public OnBoardingWelcomeFragment_MembersInjector(
            final Provider<PreferenceManager> mPreferenceManagerProvider) {

        this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    }

    public static MembersInjector<OnBoardingWelcomeFragment> create(
            final Provider<PreferenceManager> mPreferenceManagerProvider) {

        return new OnBoardingWelcomeFragment_MembersInjector(mPreferenceManagerProvider);
    }

    @Override
    public void injectMembers(
            final OnBoardingWelcomeFragment instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private field directly, which is why this class must stay in the
        // fragment's package.
        instance.mPreferenceManager = mPreferenceManagerProvider.get();
    }

    public static void injectMPreferenceManager(
            final OnBoardingWelcomeFragment instance,
            final Provider<PreferenceManager> mPreferenceManagerProvider) {

        instance.mPreferenceManager = mPreferenceManagerProvider.get();
    }
}
