/*
 * Sets RenewActivity's preference field from a Provider and asks it for a value on every call.
 * injectMembers, reached through an instance from create, throws NullPointerException for a null
 * activity, while the static injectMPreferenceManager writes the field directly.
 * RenewActivity.loggedIn treats the activity as logged out until one of these has run.
 */
package com.lanretro.rover.renew;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewActivity_MembersInjector implements MembersInjector<RenewActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public RenewActivity_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<RenewActivity> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new RenewActivity_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(RenewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMPreferenceManager(
      RenewActivity instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
