/*
 * Implements Dagger's MembersInjector for AccountSettingsFragment. It holds one Provider for each
 * injected field, and injectMembers takes a value from each provider and assigns the three fields
 * directly, which is why those fields are package-visible and not private. The static inject
 * methods set a single field the same way.
 */
package com.lanretro.rover.account;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector
        implements MembersInjector<AccountSettingsFragment> {
    private final Provider<PreferenceManager> mPreferenceManagerProvider;
    private final Provider<Login> mLoginProvider;

    private final Provider<UserService> mUserServiceProvider;

    public AccountSettingsFragment_MembersInjector(
            Provider<PreferenceManager> mPreferenceManagerProvider,
            Provider<Login> mLoginProvider,
            Provider<UserService> mUserServiceProvider) {
        this.mPreferenceManagerProvider = mPreferenceManagerProvider;
        this.mLoginProvider = mLoginProvider;
        this.mUserServiceProvider = mUserServiceProvider;
    }

    /**
     * Factory that simply wraps the three providers.
     */
    public static MembersInjector<AccountSettingsFragment> create(
            Provider<PreferenceManager> mPreferenceManagerProvider,
            Provider<Login> mLoginProvider,
            Provider<UserService> mUserServiceProvider) {
        return new AccountSettingsFragment_MembersInjector(
                mPreferenceManagerProvider, mLoginProvider,mUserServiceProvider);
    }

    @Override
    public void injectMembers(final AccountSettingsFragment instance) {
        // Rejects a null target with an explicit message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPreferenceManager = mPreferenceManagerProvider.get();
        instance.mLogin = mLoginProvider.get();
        instance.mUserService = mUserServiceProvider.get();
    }

    /**
     * Sets one field from its provider and leaves the others untouched.
     */
    public static void injectMPreferenceManager(
            AccountSettingsFragment instance,
            Provider<PreferenceManager> mPreferenceManagerProvider) {
        instance.mPreferenceManager = mPreferenceManagerProvider.get();
    }

    public static void injectMLogin(AccountSettingsFragment instance,
            Provider<Login> mLoginProvider) {
        instance.mLogin = mLoginProvider.get();
    }

    public static void injectMUserService(AccountSettingsFragment instance,
            Provider<UserService> mUserServiceProvider) {
        instance.mUserService = mUserServiceProvider.get();
    }
}
