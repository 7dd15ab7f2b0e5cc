/*
 * Dagger members injector for NetworkBaseActivity that assigns one dependency, the
 * PreferenceManager. The assignment is delegated to the static injectMPreferenceManager helper of
 * RoverBaseActivity_MembersInjector.
 */
package com.lanretro.rover.network;

import com.lanretro.rover.activity.RoverBaseActivity_MembersInjector;
import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkBaseActivity_MembersInjector implements MembersInjector<NetworkBaseActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public NetworkBaseActivity_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<NetworkBaseActivity> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new NetworkBaseActivity_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(NetworkBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passing the provider means a new get happens on every injectMembers call, never at
    // construction time.
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider);
  }
}
