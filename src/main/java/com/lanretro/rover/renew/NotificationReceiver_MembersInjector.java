/*
 * Fills NotificationReceiver's injected preference field from a Provider in one of two ways. One
 * is an instance built with create and called through injectMembers, which throws
 * NullPointerException for a null receiver. The other is the static injectMPreferenceManager,
 * which has no such check. Each call asks the provider again, so whether the same object comes
 * back depends on that provider.
 */
package com.lanretro.rover.renew;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public NotificationReceiver_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new NotificationReceiver_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMPreferenceManager(
      NotificationReceiver instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
