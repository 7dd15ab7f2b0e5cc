/*
 * Implements Dagger's MembersInjector for RenewButtonHelper by setting its public
 * mPreferenceManager field from a Provider. create wraps a provider in a new injector.
 * injectMembers throws NullPointerException for a null target and otherwise calls get() on the
 * provider for each injection.
 */
package com.lanretro.rover.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewButtonHelper_MembersInjector
    implements MembersInjector<RenewButtonHelper> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public RenewButtonHelper_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<RenewButtonHelper> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new RenewButtonHelper_MembersInjector(mPreferenceManagerProvider);
  }



  @Override
  public void injectMembers(RenewButtonHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
