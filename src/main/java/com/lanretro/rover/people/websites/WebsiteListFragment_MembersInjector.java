/*
 * Sets WebsiteListFragment's injected ParentalControl field from a Provider, taking one instance
 * per call to get. injectMembers rejects a null fragment with a NullPointerException. The static
 * injectMParentalControl sets the same field without that check. The field must be set before the
 * fragment's onResume or removal code runs.
 */
package com.lanretro.rover.people.websites;

import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebsiteListFragment_MembersInjector implements MembersInjector<WebsiteListFragment> {
    private final Provider<ParentalControl> mParentalControlProvider;

    public WebsiteListFragment_MembersInjector(
            Provider<ParentalControl> mParentalControlProvider) {
        this.mParentalControlProvider = mParentalControlProvider;
    }

    public static MembersInjector<WebsiteListFragment> create(
            Provider<ParentalControl> mParentalControlProvider) {
        return new WebsiteListFragment_MembersInjector(mParentalControlProvider);
    }

    @Override
    public void injectMembers(WebsiteListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mParentalControl = mParentalControlProvider.get();
    }

    public static void injectMParentalControl(
            WebsiteListFragment instance, Provider<ParentalControl> mParentalControlProvider) {
        instance.mParentalControl = mParentalControlProvider.get();
    }
}
